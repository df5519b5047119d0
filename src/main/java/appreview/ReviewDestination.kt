package appreview

import navigation.NavDestination

/**
 * The sheets of the app-rating prompt: the start question, the feedback form, and the thank-you
 * sheet after a rating (Positive) or after feedback (Negative).
 */
sealed class ReviewDestination : NavDestination {
    object Start : ReviewDestination()

    object Form : ReviewDestination()

    object Positive : ReviewDestination()

    object Negative : ReviewDestination()
}
