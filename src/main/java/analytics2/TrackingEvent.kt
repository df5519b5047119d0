package analytics2

import tracking.Screen

sealed class TrackingEvent : Screen() {
    class ArticleTrackingEvent(id: String, title: String, category: String?) : TrackingEvent() {
        override val name = "article"
        /**
         * A null category is sent as an empty string.
         */
        override val properties = mapOf(
            "content_id" to id,
            "title" to title,
            "category" to category.orEmpty()
        )
    }
}
