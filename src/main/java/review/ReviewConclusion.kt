package review

/**
 * How the rating prompt ended: POSITIVE after the store rating, NEGATIVE after written feedback.
 */
enum class ReviewConclusion {
    POSITIVE,
    NEGATIVE,
}
