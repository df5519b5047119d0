/*
 * Defines the followed_content session event, whose properties fix content_type to article_series
 * and carry the given series title and category.
 */
package app.analytics4

import app.analytics.Session

sealed class ContentEvent : Session() {
    class FollowedContentEvent(seriesTitle: String, category: String) : ContentEvent() {
        override val name = "followed_content"
        override val properties: Map<String, String> = mapOf(
            "content_type" to "article_series",
            "series_title" to seriesTitle,
            "category" to category
        )
    }
}
