package articleroutes

import navigation.NavDestination

/**
 * Article screens reached through the action bus.
 */
sealed class ArticleDestination : NavDestination {
    /** The article page, opened without a url or progress of its own. */
    object PrinoLin : ArticleDestination()
}
