/*
 * Builds analytics events for viewing, completing and saving an article, each with a fixed event
 * name and a map of string properties filled from its constructor arguments.
 */
package analytics2

import app.analytics.Session
import app.tabs.TabState
import app.ui2.StringLookup

sealed class AnalyticsEvent : Session() {
    /**
     * The menu_page value is read from TabState.currentTab when this event is constructed.
     */
    class ViewedArticleEvent(id: String, title: String, category: String, seriesTitle: String?, hasAudio: Boolean, playedAudio: Boolean): AnalyticsEvent() {
        override val name = "viewed_article"
        /**
         * Null values are skipped, so the map holds only non-null strings; for example, a null
         * seriesTitle leaves the series_title key out.
         */
        override val properties = mutableMapOf<String, String>().apply {
            mapOf(
                "content_id" to id,
                "title" to title,
                "series_title" to seriesTitle,
                "menu_page" to StringLookup.lookup(TabState.currentTab),
                "category" to category,
                "has_audio" to hasAudio.toString(),
                "played_audio" to playedAudio.toString()
            ).forEach { if (it.value != null) set(it.key, it.value!!) }
        }
    }

    /**
     * Unlike the viewed event, category may be null and no menu page is recorded.
     */
    class CompletedArticleEvent(id: String, title: String, category: String?, seriesTitle: String?, hasAudio: Boolean, playedAudio: Boolean): AnalyticsEvent() {
        override val name = "completed_article"
        override val properties = mutableMapOf<String, String>().apply {
            mapOf(
                "content_id" to id,
                "title" to title,
                "series_title" to seriesTitle,
                "category" to category,
                "has_audio" to hasAudio.toString(),
                "played_audio" to playedAudio.toString()
            ).forEach { if (it.value != null) set(it.key, it.value!!) }
        }
    }

    class SavedArticleEvent(id: String, title: String): AnalyticsEvent() {
        override val name = "saved_content"
        /**
         * All values here are non-null, so no filtering is needed.
         */
        override val properties = mapOf(
            "content_id" to id,
            "content_type" to "article",
            "title" to title,
        )
    }
}
