/*
 * Called without an argument. It marks the owning fullscreen item ready, then calls
 * startPostponedTransitionIfReady on it.
 */
package app.gallery

class ReadyHandler(
    private val owner: GalleryFullscreenItem
) : () -> Unit {

    override fun invoke() {
        owner.viewReady = true
        owner.startPostponedTransitionIfReady()
    }
}
