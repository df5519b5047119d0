/*
 * Defines analytics session events for magazine content, and each event supplies an event name and
 * a property map.
 */
package lanterio

import app.analytics.Session
import app.tabs.TabState
import app.ui2.tabTitle

sealed class ContentEvent : Session() {
    class SavedContentEvent(
        id: String,
        title: String,
    ) : ContentEvent() {
        override val name: String = "saved_content"

        override val properties =
            mapOf(
                "content_id" to id,
                "content_type" to "magazine",
                "title" to title,
            )
    }

    class ViewedContentEvent(
        id: String,
        title: String,
        seriesTitle: String,
        category: String?,
    ) : ContentEvent() {
        override val name: String = "viewed_magazine"

        /**
         * The map is built once, when the event is constructed, so menu_page records the tab that
         * is current at that moment. When category is null, the key is left out of the map rather
         * than stored as null.
         */
        override val properties =
            buildMap {
                put("content_id", id)
                put("content_type", "magazine")
                put("title", title)
                put("series_title", seriesTitle)
                put("menu_page", tabTitle(TabState.currentTab))
                category?.let { put("category", it) }
            }
    }
}
