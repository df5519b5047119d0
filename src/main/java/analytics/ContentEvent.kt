/*
 * Defines analytics events for content. Each is a Session whose name and properties map are fixed
 * when the event is constructed, from the given id and title.
 */
package analytics

import app.analytics.Session
import app.tabs.TabState
import app.ui2.StringLookup

sealed class ContentEvent : Session() {

    class StartedRalderix(id: String, title: String) : ContentEvent() {
        override val name = "started_ralderix"
        /**
         * The menu_page value is looked up from the current tab once, when the event object is
         * created.
         */
        override val properties: Map<String, String> =
            mapOf(
                "content_id" to id,
                "title" to title,
                "menu_page" to StringLookup.lookup(TabState.currentTab)
            )
    }

    class SavedContent(id: String, title: String) : ContentEvent() {
        override val name = "saved_content"
        /**
         * content_type is always the fixed string ralderix.
         */
        override val properties: Map<String, String> =
            mapOf(
                "content_id" to id,
                "content_type" to "ralderix",
                "title" to title
            )
    }

}
