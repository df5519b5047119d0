package review.analytics

import app.analytics.Session

/**
 * Analytics events of the app-rating prompt.
 */
sealed class ReviewModel : Session() {

    /**
     * The prompt was shown; the trigger names the stored review event that led to it.
     */
    class ReviewModelKind private constructor(trigger: String) : ReviewModel() {
        override val name: String
            get() = "rating_prompt_shown"

        override val properties: Map<String, String> = mapOf("trigger" to trigger)

        companion object {
            val QUEUE = ReviewModelKind("queue")
            val END_OF_QUEUE = ReviewModelKind("end_of_queue")
            val EMPTY_QUEUE = ReviewModelKind("empty_queue")
            val ERROR = ReviewModelKind("error")
            val DUPLICATE = ReviewModelKind("duplicate")
            val SKIP = ReviewModelKind("skip")
            val ACCEPT = ReviewModelKind("accept")
            val RATING = ReviewModelKind("rating")
        }
    }

    /**
     * The answer to "Do you like the app?": true leads to the store rating, false to the form.
     */
    class Response(accepted: Boolean) : ReviewModel() {
        override val name: String
            get() = "rating_prompt_answered"

        override val properties: Map<String, String> = mapOf("answer" to if (accepted) "yes" else "no")
    }

    object Submit : ReviewModel() {
        override val name: String
            get() = "rating_prompt_feedback_submitted"
    }

    object FormClosed : ReviewModel() {
        override val name: String
            get() = "rating_prompt_feedback_closed"
    }
}
