/*
 * Navigation destination for a fullscreen gallery, carrying a SharedElement argument.
 */
package gallery

import navigation.NavDestination
import app.ui2.SharedElement

sealed class GalleryDestination : NavDestination {
    data class FullscreenGallery(val sharedElement: SharedElement) : GalleryDestination()
}
