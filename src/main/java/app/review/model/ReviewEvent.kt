package app.review.model

/**
 * What the in-app review flow keeps by name: the content events that count towards asking for a
 * review, and the state the review prompt was left in. UNKNOWN stands for a stored name that no
 * longer matches.
 */
enum class ReviewEvent {
    ARTICLE_COMPLETED,
    PODCAST_COMPLETED,
    ARTICLE_FOLLOWED,
    PODCAST_FOLLOWED,
    VIDEO_FOLLOWED,
    MAGAZINE_FOLLOWED,
    FORM,
    FALSE_POSITIVE,
    FALSE_NEGATIVE,
    SUPPORT,
    VIEW,
    SWIPE_LEFT,
    SWIPE_RIGHT,
    RETRY,
    UNKNOWN,
}
