/*
 * Called with a loaded drawable, which it ignores. It marks the owning fullscreen item ready, then
 * calls startPostponedTransitionIfReady on it.
 */
package app.gallery

import android.graphics.drawable.Drawable

class DrawableReadyHandler(
    private val owner: GalleryFullscreenItem
) : (Drawable) -> Unit {

    override fun invoke(drawable: Drawable) {
        owner.viewReady = true
        owner.startPostponedTransitionIfReady()
    }
}
