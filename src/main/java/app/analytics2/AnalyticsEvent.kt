/*
 * Defines analytics events as a name plus a map of string properties, with each subclass filling
 * both from its constructor arguments when the event object is built.
 */
package app.analytics2

import app.analytics.Session
import app.tabs.TabState
import app.ui2.StringLookup

sealed class AnalyticsEvent : Session() {

    class SavedContentEvent(id: String, perspectiveTitle: String, contentType: String) : AnalyticsEvent() {
        override val name: String = "saved_content"
        override val properties: Map<String, String> = mapOf("content_id" to id, "content_type" to contentType, "title" to perspectiveTitle)
    }

    class ViewedThemeEvent(id: String, title: String) : AnalyticsEvent() {
        override val name: String = "viewed_theme"
        /**
         * The menu_page value is read from the current tab at construction, so later tab changes
         * don't alter an event already created.
         */
        override val properties: Map<String, String> =
            mapOf("content_id" to id, "title" to title, "menu_page" to StringLookup.forTab(TabState.currentTab))
    }
}
