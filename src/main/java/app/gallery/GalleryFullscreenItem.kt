/*
 * List item for one media entry in a fullscreen gallery. Binding sets the shared transition name,
 * starts loading the media with callbacks that receive this item, and adds a one-shot pre-draw
 * listener that runs ZoomStartRunnable. The two public flags gate startPostponedTransitionIfReady,
 * which resumes the host Activity's postponed enter transition only when both flags are true.
 */
package app.gallery

import android.app.Activity
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import app.decor.BindingItem
import app.resources2.R
import app.ui.binding.ItemGalleryFullscreenBinding
import dk.fensanix.shared_entities.domain.Media

class GalleryFullscreenItem(
    val media: Media,
    val transitionName: String
) : BindingItem<Any?, ItemGalleryFullscreenBinding>(media) {

    override fun bindViews(binding: ItemGalleryFullscreenBinding) {
        binding.leftMedia.apply {

            setTransitionName(this@GalleryFullscreenItem.transitionName)

            loadMedia(
                this@GalleryFullscreenItem.media,
                onLoad = DrawableReadyHandler(this@GalleryFullscreenItem),
                onError = ReadyHandler(this@GalleryFullscreenItem),
                onFinish = null
            )
            OneShotPreDrawListener.add(this, ZoomStartRunnable(this, this@GalleryFullscreenItem))
        }
    }

    override val bindingInitialization: (View) -> ItemGalleryFullscreenBinding = ItemGalleryFullscreenBinding::bind

    override val layoutId: Int = R.layout.item_gallery_fullscreen
    /**
     * Both flags start false. Calling startPostponedTransitionIfReady while either one is still
     * false does nothing.
     */
    var viewReady: Boolean = false
    var transitionFinished: Boolean = false

    // Resumes the activity's postponed enter transition once both flags are set
    fun startPostponedTransitionIfReady() {
        (binding?.root?.context as? Activity)?.run {
            if (viewReady && transitionFinished) {
                startPostponedEnterTransition()
            }
        }
    }
}
