/*
 * Defines a closed set of analytics events on top of Session. Each event fixes an event name and
 * builds a map of string properties from its constructor arguments.
 */
package analytics3

import app.analytics.ContentType
import app.analytics.Session

sealed class AnalyticsEvent : Session() {

    class EnteredSearchQueryEvent(
        searchTerm: String
    ) : AnalyticsEvent() {
        override val name: String = "entered_search_query"
        override val properties: Map<String, String> = mapOf("search_term" to searchTerm)
    }

    class ClickedSearchSuggestionEvent(
        id: String,
        title: String? = null,
        seriesTitle: String? = null,
        contentType: ContentType
    ) : AnalyticsEvent() {
        override val name: String = "clicked_search_suggestion"

        // Entries without a value are left out
        @Suppress("UNCHECKED_CAST")
        override val properties: Map<String, String> = mapOf(
            "content_id" to id,
            "title" to title,
            "series_title" to seriesTitle,
            "content_type" to contentType.value
        ).filterValues { it != null } as Map<String, String>
    }
}
