/*
 * Binds one horizontal-list entry: it sizes the media from mediaSize, shows an accessory chosen by
 * its type, and wires three separate click targets (media, accessory, text), each of which records
 * analytics and then dispatches its own optional action. For a PlayerProgress accessory it
 * subscribes to player progress and toggles the play/pause button. That subscription is held both
 * in playPauseDisposable and in the CompositeDisposable passed in. It is released at the start of
 * each bind and on recycle, so a reused row does not keep updating from a previous item.
 */
package dk.fensanix.feature_modules.ui.modules.horizontal_list

import actions.dispatch
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.ui3.setFastClickListener
import app.decor.BindingItem
import dk.fensanix.feature_modules.R
import dk.fensanix.feature_modules.databinding.ItemHorizontalListBinding
import dk.fensanix.feature_modules.ui.modules.util.ModuleItemAnalyticsTracker
import dk.fensanix.feature_modules.ui.modules.util.ModuleParameters
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Size
import dk.fensanix.shared_entities.domain.modules.Accessory
import dk.fensanix.shared_entities.domain.modules.AllerModule
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlin.reflect.KFunction1
import org.koin.core.context.GlobalContext
import podcast.domain.PlayerRepository
import rx.observeOnMain as observeOnMainThread
import rx.subscribeSafely as subscribeNext
import viewutils.setIcon
import app.ui2.setInvisibleOrGone
import app.ui2.setVisibleOrGone
import app.ui2.setVisible as visible

class HorizontalListItemViewModel(
    private val item: AllerModule.HorizontalList.Item,
    private val mediaSize: Size,
    private val moduleParameters: ModuleParameters?,
    private val disposables: CompositeDisposable
) : BindingItem<Any?, ItemHorizontalListBinding>(item) {

    override val layoutId: Int
        get() = R.layout.item_horizontal_list

    override val bindingInitialization: KFunction1<View, ItemHorizontalListBinding> =
        ItemHorizontalListBinding::bind

    /**
     * Holds only the subscription created by the latest bind; it is null when the accessory is not
     * PlayerProgress or after release.
     */
    private var playPauseDisposable: Disposable? = null

    override fun bindViews(binding: ItemHorizontalListBinding) = with(binding) {
        // Runs first so that a row rebound from a PlayerProgress item to another item stops
        // observing the old progressId.
        releasePlayPauseSubscription()

        // Width and height come from the caller's Size and not from the loaded media.
        media.updateLayoutParams<ViewGroup.LayoutParams> {
            width = mediaSize.width
            height = mediaSize.height
        }
        media.setMedia(item.media)
        media.setFastClickListener { view ->
            trackAnalyticsSelectedItem(item.mediaAction)
            item.mediaAction?.let { dispatch(it) }
        }

        // Every branch sets the visibility of all three of mediaOverlay, iconView and
        // playPauseButton, because a reused view may still show the previous item's state.
        when (val accessory = item.accessory) {
            is Accessory.Local -> {
                mediaOverlay.visible()
                iconView.visible()
                iconView.setIcon(accessory.icon)
                iconView.setFastClickListener { view ->
                    trackAnalyticsSelectedItem(accessory.action)
                    accessory.action?.let { dispatch(it) }
                }
                playPauseButton.setInvisibleOrGone(false)
            }
            is Accessory.PlayerProgress -> {
                mediaOverlay.visible()
                initPlayProgressButton(accessory, this)
                iconView.setInvisibleOrGone(false)
            }
            null -> {
                mediaOverlay.setInvisibleOrGone(false)
                iconView.setInvisibleOrGone(false)
                playPauseButton.setInvisibleOrGone(false)
            }
        }

        title.text = item.title

        subtitle.text = item.subtitle
        // Hidden when the subtitle is blank, meaning empty or whitespace only.
        subtitle.setVisibleOrGone(!item.subtitle.isBlank())

        description.text = item.description
        tagView.setTag(item.tag)

        textClickView.setFastClickListener { view ->
            trackAnalyticsSelectedItem(item.textAction)
            item.textAction?.let { dispatch(it) }
        }
    }

    override fun onRecycled() {
        super.onRecycled()
        releasePlayPauseSubscription()
    }

    private fun initPlayProgressButton(
        accessory: Accessory.PlayerProgress,
        binding: ItemHorizontalListBinding
    ) {
        // The repository is looked up in the global Koin container on each such bind, so Koin must
        // be started before these rows bind.
        val playerRepository = GlobalContext.get().get<PlayerRepository>()
        val playPauseButton = binding.playPauseButton
        playPauseButton.visible()
        playPauseButton.setFastClickListener { view ->
            trackAnalyticsSelectedItem(accessory.action)
            accessory.action?.let { dispatch(it) }
        }

        // Applying distinctUntilChanged after the map updates the button only when the playing
        // flag flips, not on every progress emission; values arrive on the main thread before they
        // touch the view.
        val disposable = playerRepository
            .observeProgress(accessory.progressId)
            .observeOnMainThread()
            .map { it.isPlaying }
            .distinctUntilChanged()
            .subscribeNext { isPlaying ->
                binding.playPauseButton.setFromState(isPlaying)
            }
        // Kept in both places: the field lets this row cancel just its own subscription, and
        // disposing the shared container also ends it.
        playPauseDisposable = disposable
        disposables.add(disposable)
    }

    private fun releasePlayPauseSubscription() {
        // CompositeDisposable.delete removes without disposing, hence the explicit dispose; the
        // null check makes repeated calls harmless.
        playPauseDisposable?.let { disposables.delete(it); it.dispose() }
        playPauseDisposable = null
    }

    /**
     * Shared by all three click handlers; the item title is always sent, and the action may be
     * null.
     */
    fun trackAnalyticsSelectedItem(action: Action?) {
        ModuleItemAnalyticsTracker.trackAnalyticsSelectedItem(
            moduleParameters,
            action,
            item.title
        )
    }
}
