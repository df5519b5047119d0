/*
 * Shows one entry of a selection module: an image sized to the given aspect ratio, a title, a
 * subtitle, an optional description and an optional accessory. Each tap is tracked for analytics
 * and then dispatches the item's or the accessory's action. A player-progress accessory with a
 * podcast-play action subscribes to a progress stream. That subscription is kept both in
 * progressDisposable and in the shared disposables container, so it can be removed whenever the
 * item is rebound or recycled, leaving at most one live subscription per item.
 */
package dk.fensanix.feature_modules.ui.modules.selection

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import actions.dispatch
import app.ui3.setThrottledClickListener
import dk.fensanix.feature_modules.R
import dk.fensanix.feature_modules.databinding.ItemSelectionBinding
import dk.fensanix.feature_modules.ui.common.setTint
import dk.fensanix.feature_modules.ui.modules.util.ModuleItemAnalyticsTracker
import dk.fensanix.feature_modules.ui.modules.util.ModuleParameters
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Size
import dk.fensanix.shared_entities.domain.modules.Accessory
import dk.fensanix.shared_entities.domain.modules.AllerModule
import app.decor.BindingItem
import kotlin.reflect.KFunction
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import feature.profile.actions.ProgressHandler
import rx.applySchedulers
import rx.subscribeSafely as subscribeNext
import app.ui2.dimenPx
import app.ui2.dpToPx
import viewutils.setIcon
import app.ui2.setVisible
import app.ui2.setVisibleOrGone

class SelectionItemViewModel(
    private val selectionItem: AllerModule.Selection.SelectionItem,
    private val aspectRatio: Size,
    private val getEpisodeController: (String) -> ProgressHandler,
    private val moduleParameters: ModuleParameters?,
    private val disposables: CompositeDisposable
) : BindingItem<Any?, ItemSelectionBinding>(selectionItem) {

    override val bindingInitialization: (View) -> ItemSelectionBinding = ItemSelectionBinding::bind

    override val layoutId = R.layout.item_selection

    override fun bindViews(binding: ItemSelectionBinding) {
        // Without this release, rebinding would leave the previous progress subscription in
        // disposables, still writing into the earlier binding.
        releaseProgressDisposable()
        binding setImage aspectRatio
        // Both accessory views start gone and only setAccessory reveals one, so a reused view
        // never shows the previous item's icon or progress.
        binding.actionIcon.setVisibleOrGone(false)
        binding.playProgress.setVisibleOrGone(false)

        selectionItem.accessory?.let { binding setAccessory it }
        binding.title.setText(selectionItem.title)
        binding.subtitle.setText(selectionItem.subtitle)
        binding.subtitle.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = if (selectionItem.description == null) dpToPx(2) else dpToPx(5)
        }
        binding.description.setText(selectionItem.description)
        binding.description.setVisibleOrGone(selectionItem.description != null)
        setThrottledClickListener({ onItemClick() }, binding.root)
    }

    /**
     * Holds only the subscription made by the latest bind, so releaseProgressDisposable can remove
     * exactly that one from the shared container.
     */
    private var progressDisposable: Disposable? = null

    private fun releaseProgressDisposable() {
        // Removing from a CompositeDisposable also disposes the subscription, which stops it
        // updating playProgress.
        progressDisposable?.let { disposables.remove(it) }
        progressDisposable = null
    }

    private fun initControlButton(binding: ItemSelectionBinding, controller: ProgressHandler) {
        // Each emitted state updates the progress view and makes it visible, so the view stays
        // hidden until the first state arrives.
        val subscription = controller.progressStream.applySchedulers().subscribeNext { state ->
            binding.playProgress.setState(state)
            binding.playProgress.setVisible()
        }
        // It is stored in both places: clearing the shared container disposes everything at once,
        // while this reference lets a single item drop only its own subscription.
        progressDisposable = subscription
        disposables.add(subscription)
    }

    private infix fun ItemSelectionBinding.setAccessory(
        accessory: Accessory
    ) {
        // Local shows a tinted icon with its own click handler, and PlayerProgress wires up the
        // progress view; any other accessory kind leaves both accessory views gone.
        when (accessory) {
            is Accessory.Local -> {
                actionIcon.setVisibleOrGone(true)
                actionIcon.setTint(accessory.icon.colors)
                actionIcon.setIcon(accessory.icon)
                setThrottledClickListener({ onAccessoryClick(accessory) }, actionIcon)
            }

            is Accessory.PlayerProgress -> when (accessory.action) {
                is Action.PodcastPlay -> getEpisodeController(accessory.progressId).run {
                    // For podcast play, the controller looked up by progressId drives
                    // playProgress. A tap records analytics and then passes progressId to the
                    // controller's callback instead of dispatching the action.
                    initControlButton(binding = this@setAccessory, controller = this)
                    setThrottledClickListener({
                        onPlayerProgressClick(accessory)
                        callback(accessory.progressId)
                    }, playProgress)
                }
                else -> setThrottledClickListener({
                    onPlayerProgressClick(accessory)
                    accessory.action?.dispatch()
                }, playProgress)
            }

            else -> Unit
        }
    }

    private infix fun ItemSelectionBinding.setImage(it: Size) = image.run {
        // The cast requires the image to sit in a ConstraintLayout, since dimensionRatio is a
        // ConstraintLayout parameter.
        val params = layoutParams as ConstraintLayout.LayoutParams
        // One side is fixed to the default size and the ratio derives the other. A 16:9 size fixes
        // the height, while 9:16 or a square 1:1 fixes the width.
        if (it.width > it.height) {
            params.height = dimenPx(R.dimen.selection_item_default_size)
        } else {
            params.width = dimenPx(R.dimen.selection_item_default_size)
        }
        params.dimensionRatio = "${it.width}:${it.height}"
        layoutParams = params
        setMedia(selectionItem.media)
    }

    private fun onItemClick() {
        // Every tap path tracks before dispatching, so a selection is recorded even when its
        // action is null.
        trackAnalyticsSelectedItem(selectionItem.action)
        selectionItem.action?.dispatch()
    }

    private fun onAccessoryClick(accessory: Accessory.Local) {
        trackAnalyticsSelectedItem(accessory.action)
        accessory.action?.dispatch()
    }

    private fun onPlayerProgressClick(it: Accessory.PlayerProgress) =
        trackAnalyticsSelectedItem(it.action)

    /**
     * All three click paths report through here with the item's title, so analytics names the item
     * even when the tap hit an accessory.
     */
    private fun trackAnalyticsSelectedItem(action: Action?) {
        ModuleItemAnalyticsTracker.trackAnalyticsSelectedItem(
            moduleParameters,
            action,
            selectionItem.title
        )
    }

    /**
     * Drops the progress subscription on recycle so it no longer updates a view that may be
     * rebound to other content.
     */
    override fun onRecycled() {
        super.onRecycled()
        releaseProgressDisposable()
    }
}
