/*
 * Shared-element callback for the fullscreen gallery. It maps the transition to the left media
 * view of the page at the view model's selected position. Once the elements arrive, it waits 200
 * ms and then publishes that the transition has finished.
 */
package app.gallery

import android.view.View
import androidx.core.app.SharedElementCallback
import dk.fensanix.feature_article.ui.contents.gallery.GalleryFullscreenActivity

class GallerySharedElementCallback(
    private val activity: GalleryFullscreenActivity
) : SharedElementCallback() {

    override fun onMapSharedElements(names: List<String>, sharedElements: MutableMap<String, View>) {
        val value = activity.pages
        // Falls back to page 0 when no position has been set.
        val selectedPosition = activity.viewModel.selectedPosition.value ?: 0
        val element = value.getOrNull(selectedPosition)

        // Leaves the map untouched if that page or its binding is missing.
        val view = element?.binding?.leftMedia ?: return
        val name = names[0]

        sharedElements[name] = view
    }

    override fun onSharedElementsArrived(
        sharedElementNames: MutableList<String>,
        sharedElements: MutableList<View>,
        listener: SharedElementCallback.OnSharedElementsReadyListener
    ) {
        super.onSharedElementsArrived(sharedElementNames, sharedElements, listener)
        activity.binding.root.postDelayed(MarkArrivedRunnable(activity), 200L)
    }

    class MarkArrivedRunnable(private val activity: GalleryFullscreenActivity) : Runnable {
        override fun run() {
            activity.viewModel.isTransitionFinished.onNext(true)
        }
    }
}
