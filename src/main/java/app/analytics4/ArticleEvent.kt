/*
 * Defines the article series screen event, whose properties map content_id, series_title and
 * category to the given strings.
 */
package app.analytics4

import tracking.Screen

sealed class ArticleEvent : Screen() {
    class PrinoLinEvent(
        id: String,
        seriesTitle: String,
        category: String
    ) : ArticleEvent() {
        override val name = "article_series"

        override val properties: Map<String, String> = mapOf(
            "content_id" to id,
            "series_title" to seriesTitle,
            "category" to category
        )
    }
}
