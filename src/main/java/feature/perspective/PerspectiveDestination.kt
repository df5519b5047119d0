package feature.perspective

import app.model2.PerspectiveContent
import app.perspective5.PerspectiveContentIndexed
import navigation.NavDestination

/**
 * Perspective screens reached through the action bus.
 */
sealed class PerspectiveDestination : NavDestination {
    /**
     * The entries of one kind of a perspective page, in the page's colours.
     */
    data class OpenFilteredPerspective(
        val items: List<PerspectiveContentIndexed>,
        val contentType: PerspectiveContent.ContentType,
        val primaryColor: Int,
        val secondaryColor: Int,
    ) : PerspectiveDestination()
}
