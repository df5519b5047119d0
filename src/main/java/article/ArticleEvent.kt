/*
 * Declares a navigation destination for article details, with an optional URL.
 */
package article

import navigation.NavDestination

sealed class ArticleEvent: NavDestination {
    data class ArticleDetails(val url: String? = null) : ArticleEvent()
}
