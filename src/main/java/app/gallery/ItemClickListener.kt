/*
 * Handles a tap on one gallery row item. It records the tapped position and subscribes the row to
 * selection and finish updates. It then loads the Koin module for the fullscreen view model,
 * installs the exit shared-element mapper and dispatches navigation to the fullscreen gallery.
 */
package app.gallery

import android.app.Activity
import android.view.View
import bus.ActionBus
import app.ui2.SharedElement
import gallery.GalleryDestination
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import org.koin.core.context.loadKoinModules

class ItemClickListener(
    private val owner: GalleryContentHolder,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Published before combineLatest, so the subscription starts from this position.
        owner.selectionSubject.onNext(position)
        // Emits only after finishedSubject has emitted once, then again on every later change of
        // either source.
        val selectionUpdates = Observable.combineLatest(
            owner.selectionSubject,
            owner.finishedSubject,
            BiFunction(PositionFinishedPairCreator::invoke))
        val updater = SelectionUpdater(owner)
        // Held until the row is recycled or the view model teardown clears the subscriptions.
        owner.disposeOnRecycled(selectionUpdates.subscribe(Consumer(updater)))

        // Load the gallery module so the fullscreen view model can be resolved
        val module = owner.module
        loadKoinModules(module)

        // Set the sharedElementCallback to handle the mapping
        (view.context as? Activity)?.setExitSharedElementCallback(SharedElementMapper(owner))

        // Then launch the fullscreen gallery
        val shared = SharedElement(view, view.transitionName)
        ActionBus.dispatch(GalleryDestination.FullscreenGallery(shared))
    }
}
