/*
 * Binds one item of a mixed horizontal list into its view binding. bindViews fills the text, sizes
 * the media from an aspect ratio picked by the item's subtype, and switches between the
 * Perspective layout and the standard one. It then sets up the accessory overlay. For a
 * PlayerProgress accessory it subscribes to PlayerRepository progress; that subscription sits in
 * playPauseDisposable and in the shared CompositeDisposable, and is released at the start of every
 * bind and on recycle. Clicks report to the analytics tracker and then dispatch the item's actions
 * through ActionDispatcher.
 */
package dk.fensanix.feature_modules.ui.modules.horizontal_list

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateLayoutParams
import actions.ActionDispatcher
import app.decor.BindingItem
import app.ui3.setFastClickListener
import dk.fensanix.feature_modules.R
import dk.fensanix.feature_modules.databinding.ItemMixedHorizontalListBinding
import dk.fensanix.feature_modules.ui.common.setBackgroundColor
import dk.fensanix.feature_modules.ui.common.setTextColor
import dk.fensanix.feature_modules.ui.common.setTint
import dk.fensanix.feature_modules.ui.modules.util.ModuleItemAnalyticsTracker
import dk.fensanix.feature_modules.ui.modules.util.ModuleParameters
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Media
import dk.fensanix.shared_entities.domain.Size
import dk.fensanix.shared_entities.domain.modules.Accessory
import dk.fensanix.shared_entities.domain.modules.MixedHorizontalListItem
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlin.math.roundToInt
import kotlin.reflect.KFunction1
import org.koin.core.context.GlobalContext
import podcast.model.PlayProgressState
import podcast.domain.PlayerRepository
import rx.applySchedulers
import rx.subscribeSafely as subscribeOnNext
import app.ui2.ResourceUtils
import viewutils.setIcon
import app.ui2.setInvisibleOrGone
import app.ui2.setVisible
import app.ui2.setVisibleOrGone

class MixedHorizontalListItemViewModel : BindingItem<Any?, ItemMixedHorizontalListBinding> {

    private val item: MixedHorizontalListItem
    /**
     * Shared composite owned by the caller; this item only adds and deletes its own play/progress
     * subscription in it.
     */
    private val disposables: CompositeDisposable
    /**
     * Used only to size mediaBackground in bindViews.
     */
    private val parentHeight: Int
    private val moduleParameters: ModuleParameters?
    
    private var playPauseDisposable: Disposable? = null
    /**
     * Set by configureContinueProgress on each bind; updateContinueProgress does nothing while it
     * is false, so it must be set before any progress update runs.
     */
    private var showProgress = false

    override val layoutId: Int get() = R.layout.item_mixed_horizontal_list

    override val bindingInitialization: KFunction1<View, ItemMixedHorizontalListBinding> =
        ItemMixedHorizontalListBinding::bind

    constructor(
        item: MixedHorizontalListItem,
        parentHeight: Int,
        moduleParameters: ModuleParameters?,
        disposables: CompositeDisposable
    ) : super(item) {
        this.item = item
        this.parentHeight = parentHeight
        this.moduleParameters = moduleParameters
        this.disposables = disposables
    }

    /**
     * showProgress is true only when the item carries a progressPercentage. With null, both
     * progress views are gone and the stored width is left untouched, because
     * updateContinueProgress skips its work.
     */
    private fun configureContinueProgress(binding: ItemMixedHorizontalListBinding) {
        showProgress = item.progressPercentage != null
        setVisibleOrGone(binding.continueProgressBackground, showProgress)
        setVisibleOrGone(binding.continueProgressPercentage, showProgress)
        val progress = item.progressPercentage ?: 0F
        updateContinueProgress(binding, progress)
    }

    /**
     * Views are reused across items, so Perspective-only state is reset first. A wide
     * non-Perspective item then gets header_icon_size as top and bottom media margin, and any
     * other item gets zero.
     */
    private fun configureMediaByType(binding: ItemMixedHorizontalListBinding) {
        hidePerspectiveData(binding)

        when (val item = item) {
            is MixedHorizontalListItem.Perspective -> showPerspectiveData(binding, item)
            else -> if (item.isWide) {
                val iconSize = ResourceUtils.getDimensionPixelSize(R.dimen.header_icon_size)
                binding.media.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = iconSize
                    bottomMargin = iconSize
                }
            } else {
                binding.media.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = 0
                    bottomMargin = 0
                }
            }
        }
    }

    /**
     * Width-to-height pair per subtype, used both for the media's dimensionRatio and for the
     * background height. Subtypes not listed fall back to square.
     */
    private val aspectRatio: Size
        get() = when (item) {
            is MixedHorizontalListItem.Article -> Size(16, 9)
            is MixedHorizontalListItem.PrinoLin -> Size(4, 5)
            is MixedHorizontalListItem.ArticleVideo -> Size(3, 2)
            is MixedHorizontalListItem.RaldeRix -> Size(1, 1)
            is MixedHorizontalListItem.Perspective -> Size(5, 6)
            is MixedHorizontalListItem.PodcastEpisode -> Size(1, 1)
            is MixedHorizontalListItem.TordaRex -> Size(1, 1)
            is MixedHorizontalListItem.VideoEpisode -> Size(16, 9)
            is MixedHorizontalListItem.VideoSeries -> Size(4, 5)
            is MixedHorizontalListItem.MagazineItem -> Size(4, 5)
            is MixedHorizontalListItem.MagazineSeries -> Size(4, 5)
            else -> Size(1, 1)
        }

    /**
     * Undoes everything showPerspectiveData changes, so a view that last showed a Perspective item
     * shows the standard title, subtitle and description layout again.
     */
    private fun hidePerspectiveData(binding: ItemMixedHorizontalListBinding) {
        binding.media.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = 0
            rightMargin = 0
        }
        setVisibleOrGone(binding.backgroundHorizontalAccent, false)
        setVisibleOrGone(binding.backgroundVerticalAccent, false)
        setVisibleOrGone(binding.titleBig, false)
        setVisibleOrGone(binding.title, true)
        setVisibleOrGone(binding.subtitle, item.subtitle.isNotBlank())
        setVisibleOrGone(binding.description, true)
        setVisibleOrGone(binding.iconArticles, false)
        setVisibleOrGone(binding.iconPodcasts, false)
        setVisibleOrGone(binding.iconVideos, false)
        setVisibleOrGone(binding.iconBrainBites, false)
    }

    /**
     * Disposes any subscription from an earlier bind first, so rebinding never leaves two progress
     * streams writing into the same views.
     */
    override fun bindViews(binding: ItemMixedHorizontalListBinding) {
        releasePlayPauseSubscription()
        binding.title.text = item.title
        binding.subtitle.text = item.subtitle
        setVisibleOrGone(binding.subtitle, item.subtitle.isNotBlank())
        binding.description.text = item.description
        binding.tagView.setTag(item.tag)

        item.icon?.colors?.foregroundColor?.let {
            binding.contentColorView.setBackgroundColor(it.toInt())
        }

        // The whole text area shares one click target that runs textAction.
        setFastClickListener({ onTextClicked(it) }, binding.textClickView)

        val size = aspectRatio
        // Must run before configureMediaByType and the accessory setup, because both lead to
        // updateContinueProgress, which reads showProgress.
        configureContinueProgress(binding)
        configureMediaByType(binding)

        // For example, Size(16, 9) gives the ConstraintLayout ratio string "16:9".
        binding.media.updateLayoutParams<ConstraintLayout.LayoutParams> {
            dimensionRatio = "${size.width}:${size.height}"
        }

        binding.media.setMedia(item.media)
        // The background gets the height of the media laid out at the parent's height
        val mediaWidth = (parentHeight * size.aspectRatio).roundToInt()
        binding.mediaBackground.updateLayoutParams {
            height = (mediaWidth / size.aspectRatio).roundToInt()
        }

        setFastClickListener({ onMediaClicked(it) }, binding.mediaBackground)
        // Only Image media carries a blur hash; other media pass null.
        binding.mediaBackground.setBlurHash((item.media as? Media.Image)?.blurHash, false)

        binding.iconType.setIcon(item.icon, bgTransA = 0.9)
        setVisibleOrGone(binding.iconType, item.icon != null)

        // Each branch turns on the views its accessory needs and calls setInvisibleOrGone with
        // false on the other accessory's view. A null accessory does this for all three overlay
        // views.
        when (val accessory = item.accessory) {
            is Accessory.Local -> {
                setVisible(binding.mediaOverlay)
                setVisible(binding.iconView)
                binding.iconView.setIcon(accessory.icon)
                setFastClickListener({ onAccessoryClicked(accessory, it) }, binding.iconView)
                setInvisibleOrGone(binding.playPauseButton, false)
            }
            is Accessory.PlayerProgress -> {
                setVisible(binding.mediaOverlay)
                initPlayProgressButton(accessory, binding)
                setInvisibleOrGone(binding.iconView, false)
            }
            null -> {
                setInvisibleOrGone(binding.mediaOverlay, false)
                setInvisibleOrGone(binding.iconView, false)
                setInvisibleOrGone(binding.playPauseButton, false)
            }
        }
    }

    /**
     * The repository is looked up from the Koin global context on every bind. Each emission
     * updates the play/pause state and the progress bar. A PlayingState percent of 45 becomes
     * 0.45; any other state falls back to the item's stored percentage, or 0.
     */
    private fun initPlayProgressButton(progress: Accessory.PlayerProgress, binding: ItemMixedHorizontalListBinding) {
        val repository = GlobalContext.get().get<PlayerRepository>()
        val playButton = binding.playPauseButton
        setVisible(playButton)
        setFastClickListener({ onPlayProgressClicked(progress, it) }, playButton)
        val disposable = repository.observeProgress(progress.progressId).applySchedulers()
            .subscribeOnNext { state ->
                playButton.setPlaying(state.isPlaying)
                val continueProgress = when (val progressState = state.progress) {
                    is PlayProgressState.PlayingState -> progressState.percent.toFloat() / 100.0f
                    else -> item.progressPercentage ?: 0F
                }
                // Has no visible effect for items without a progressPercentage, since showProgress
                // is false for them.
                updateContinueProgress(binding, continueProgress)
            }
        // Kept here so the next bind or onRecycled can remove it. Added to the shared composite so
        // the owner can dispose it too.
        playPauseDisposable = disposable
        disposables.add(disposable)
    }

    /**
     * CompositeDisposable.delete removes the subscription without disposing it, so dispose is
     * called separately afterwards. Safe to call when nothing is held.
     */
    private fun releasePlayPauseSubscription() {
        playPauseDisposable?.let { disposables.delete(it) }
        playPauseDisposable?.dispose()
        playPauseDisposable = null
    }

    /**
     * Moves the media in by mixed_item_perspective_media_margin and colours the accents, big title
     * and content-type icons with the perspective colours. It shows only titleBig instead of
     * title, subtitle and description. A null show flag counts as false and hides its icon.
     */
    private fun showPerspectiveData(binding: ItemMixedHorizontalListBinding, perspective: MixedHorizontalListItem.Perspective) {
        val margin = ResourceUtils.getDimensionPixelSize(R.dimen.mixed_item_perspective_media_margin)
        binding.media.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = margin
            rightMargin = margin
        }
        binding.backgroundHorizontalAccent.setBackgroundColor(perspective.colors)
        binding.backgroundVerticalAccent.setBackgroundColor(perspective.colors)
        binding.titleBig.text = perspective.title
        binding.titleBig.setTextColor(perspective.colors)
        setVisibleOrGone(binding.backgroundHorizontalAccent, true)
        setVisibleOrGone(binding.backgroundVerticalAccent, true)
        setVisibleOrGone(binding.titleBig, true)
        setVisibleOrGone(binding.title, false)
        setVisibleOrGone(binding.subtitle, false)
        setVisibleOrGone(binding.description, false)
        binding.iconArticles.setTint(perspective.colors)
        binding.iconPodcasts.setTint(perspective.colors)
        binding.iconVideos.setTint(perspective.colors)
        binding.iconBrainBites.setTint(perspective.colors)
        setVisibleOrGone(binding.iconArticles, perspective.showArticles == true)
        setVisibleOrGone(binding.iconPodcasts, perspective.showPodcasts == true)
        setVisibleOrGone(binding.iconVideos, perspective.showVideos == true)
        setVisibleOrGone(binding.iconBrainBites, perspective.showBrainBites == true)
    }

    /**
     * Ends the live progress stream once this row leaves the screen.
     */
    override fun onRecycled() {
        super.onRecycled()
        releasePlayPauseSubscription()
    }

    /**
     * The selection is tracked even when textAction is null; dispatch happens only for a non-null
     * action.
     */
    private fun onTextClicked(view: View) {
        trackAnalyticsSelectedItem(item.textAction)
        item.textAction?.let { ActionDispatcher.dispatch(it) }
    }

    /**
     * Same pattern as onTextClicked, using mediaAction.
     */
    private fun onMediaClicked(view: View) {
        trackAnalyticsSelectedItem(item.mediaAction)
        item.mediaAction?.let { ActionDispatcher.dispatch(it) }
    }

    private fun onAccessoryClicked(accessory: Accessory, view: View) {
        // This listener is attached only in the Local branch of bindViews, so the cast holds for
        // every call made from there.
        accessory as Accessory.Local
        trackAnalyticsSelectedItem(accessory.action)
        accessory.action?.let { ActionDispatcher.dispatch(it) }
    }

    /**
     * Tracks the selection, then passes the action to dispatchWithCallback. Its callback
     * dispatches the same action again through dispatch.
     */
    private fun onPlayProgressClicked(progress: Accessory.PlayerProgress, view: View) {
        trackAnalyticsSelectedItem(progress.action)
        progress.action?.let { action ->
            ActionDispatcher.dispatchWithCallback(action) {
                ActionDispatcher.dispatch(action)
            }
        }
    }

    /**
     * moduleParameters may be null and is passed through unchanged along with the item's title.
     */
    private fun trackAnalyticsSelectedItem(action: Action?) {
        ModuleItemAnalyticsTracker.trackAnalyticsSelectedItem(moduleParameters, action, item.title)
    }

    /**
     * Clones the root's current constraints and sets the bar's width to a fraction of its parent,
     * then applies them back. For example, 0.45 means 45% of the width. The root must be a
     * ConstraintLayout for clone to accept it.
     */
    private fun updateContinueProgress(binding: ItemMixedHorizontalListBinding, progress: Float) {
        if (showProgress) {
            val constraintSet = ConstraintSet().apply {
                clone(binding.root)
                constrainPercentWidth(R.id.continueProgressPercentage, progress)
            }
            constraintSet.applyTo(binding.root)
        }
    }
}
