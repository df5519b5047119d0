/*
 * Shows a podcast series header with artwork, a blurred cover background and a play row, driven by
 * a TordaRexViewModel that Koin resolves with the ContentLocator from the fragment arguments.
 * createView inflates the header layout and builds the artwork and episode bindings. bind then
 * fills them from a TordaRexHeader and observes the last episode's playing state and the loading
 * flag. applyScrollOffset moves the artwork and the divider as the list scrolls, and the last
 * offset is saved in the instance state and applied again after recreation. Both bindings are
 * dropped in onDestroyView, so every use of them goes through safe calls.
 */
package podcastseriesui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.player.ui.ArtworkBinding
import io.reactivex.rxkotlin.subscribeBy
import rx.applySchedulers
import app.tordarex.SeriesItemSelector
import app.tordarex.TordaRexHeader
import app.tordarex.TordaRexViewModel
import app.ui4.BaseSeriesViewModel
import dk.fensanix.allerplay.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.screen.Screen
import app.ui2.dp
import app.ui2.getParcelableCompat
import app.ui2.ResourceUtils
import app.ui2.setInvisibleOrGone
import app.ui2.setVisible
import app.ui4.SeriesFragment
import dk.fensanix.core_ui.base.BaseViewModel
import dk.fensanix.core_ui.view.media_view.MediaView
import dk.fensanix.shared_entities.domain.Media
import podcast.model.ContentLocator
import ui.binding.EpisodeItemBinding

class TordaRexFragment : SeriesFragment() {
    // Resolves the view model from the Koin scope, passing the initial data from the arguments
    private val viewModelLazy = viewModel<TordaRexViewModel> {
        // If there are no arguments or no stored locator, null is passed as the parameter.
        parametersOf(arguments?.getParcelableCompat(PODCAST_SERIES_INITIAL_DATA, ContentLocator::class.java))
    }

    override fun viewModel(): BaseSeriesViewModel<*> = viewModelLazy.value

    /**
     * Non-null only between createView and onDestroyView.
     */
    private var artworkBinding: ArtworkBinding? = null

    /**
     * The last offset percentage that was applied, kept so that onSaveInstanceState can store it.
     */
    private var lastOffsetPercent = 0f

    override fun getIconTintColorRes() = R.color.icon_podcast

    override fun getPlayIconRes() = R.drawable.icon_headphones

    /**
     * offset is a percentage. The divider alpha is 2 * offset / 100, so offset 25 gives 0.5 and
     * offset 50 gives full opacity.
     */
    override fun applyScrollOffset(offset: Float) {
        lastOffsetPercent = offset
        artworkBinding?.let { binding ->
            binding.divider.alpha = 2 * (offset / 100)
            binding.artwork.let { artwork ->
                val params = artwork.layoutParams as ViewGroup.MarginLayoutParams
                // The artwork moves down by offset percent of half the height gap to the cover
                // art. With a 400 px cover, a 200 px artwork and offset 50, that is (200 / 2) * 50
                // / 100 = 50 px. The halving is integer division and happens before the float
                // multiply.
                val delta = ((binding.coverArt.height - artwork.height) / 2 * offset / 100).toInt()
                params.setMargins(params.leftMargin, delta, params.rightMargin, params.bottomMargin)
                // Reassigning layoutParams makes the changed top margin take effect.
                artwork.layoutParams = params
            }

            val spacing = 12.dp
            // The full offset is the cover height plus the spacing, and the compact extra offset
            // is the cover height minus the toolbar height and the spacing. With a 300 px cover, a
            // 56 px toolbar and 12 dp equal to 36 px, the offsets are 336 and 208.
            setHeaderOffsets(
                offset = binding.coverArt.height + spacing,
                compactHeaderExtraOffset = binding.coverArt.height - requireBinding().transparentToolbar.height - spacing
            )
        }
    }

    override fun createView(inflater: LayoutInflater, layout: FrameLayout): ConstraintLayout {
        val view = inflater.inflate(
            R.layout.podcast_series_header,
            layout,
            false
        )
        // The header is attached to the given FrameLayout before its children are checked.
        layout.addView(view)
        // Every required child view is looked up; the first missing one is reported
        var missingId = R.id.artwork
        val artwork = ViewBindings.findChildViewById<MediaView>(view, missingId)
        if (artwork != null) {
            missingId = R.id.artworkGuideline
            if (ViewBindings.findChildViewById<View>(view, missingId) != null) {
                missingId = R.id.blurredBackground
                val blurredBackground = ViewBindings.findChildViewById<MediaView>(view, missingId)
                if (blurredBackground != null) {
                    missingId = R.id.darkOverlay
                    if (ViewBindings.findChildViewById<View>(view, missingId) != null) {
                        missingId = R.id.header
                        val header = ViewBindings.findChildViewById<View>(view, missingId)
                        if (header != null) {
                            EpisodeItemBinding.bind(header)
                            missingId = R.id.lightOverlay
                            val lightOverlay = ViewBindings.findChildViewById<View>(view, missingId)
                            if (lightOverlay != null) {
                                val root = view as ConstraintLayout
                                // Only the root, artwork, blurred background and light overlay are
                                // kept; the guideline and the dark overlay are only checked for
                                // presence.
                                artworkBinding = ArtworkBinding(root, artwork, blurredBackground, lightOverlay)
                                episodeBinding = EpisodeItemBinding.bind(header)
                                return root
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the latest offset so that a recreated fragment can restore the artwork position.
        outState.putFloat(ARG_LAST_OFFSET_PERCENT, lastOffsetPercent)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no saved state, or a saved value of 0, nothing is applied and the views keep their
        // inflated positions.
        val lastPercentage = savedInstanceState?.getFloat(ARG_LAST_OFFSET_PERCENT) ?: 0f
        if (lastPercentage != 0f) {
            applyScrollOffset(lastPercentage)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the bindings turns later scroll and observer callbacks into no-ops until the
        // next createView.
        artworkBinding = null
        episodeBinding = null
    }

    override fun bind(screen: Screen) {
        // Smart-casts the screen; any other Screen type throws ClassCastException.
        screen as TordaRexHeader
        val viewModel = viewModelLazy.value

        // A missing last episode id becomes an empty string, which is still passed to
        // observeProgress.
        val lastEpisodeId = screen.lastEpisodeId ?: ""
        // The subscription is made only while the LiveData has no value, so a rebind after a value
        // has arrived reuses the existing one. The subscription is held in the view model's
        // disposable container rather than by the view.
        val lastEpisodeState = viewModel.lastEpisodeState.also { liveData ->
            if (liveData.value == null) {
                viewModel.compositeDisposable.add(
                    viewModel.repository.observeProgress(lastEpisodeId).map(SeriesItemSelector).applySchedulers()
                        .subscribeBy { liveData.value = it }
                )
            }
        }
        // While playing, the play button text is made transparent and the animation runs.
        // Otherwise the animation is paused and hidden, and the primary text colour is restored.
        observe(lastEpisodeState) {
            episodeBinding?.apply {
                if (it) {
                    playButton.setTextColor(ResourceUtils.context.getColor(android.R.color.transparent))
                    episodePlayingAnimationView.setVisible()
                    episodePlayingAnimationView.playAnimation()
                } else {
                    episodePlayingAnimationView.apply {
                        pauseAnimation()
                        setInvisibleOrGone(true)
                    }
                    playButton.setTextColor(ResourceUtils.context.getColor(R.color.text_primary))
                }
            }
        }

        // On each loading change, the follow button's own loading state is turned off and the
        // fragment's loading state follows the flag.
        observe(viewModel.isLoading) { observed: Boolean ->
            episodeBinding?.let {
                it.followButton?.setLoading(false)
            }
            setLoading(observed)
        }
        setHeaderInfo(screen, screen.description, screen.producedBy)
        artworkBinding?.let { binding ->
            episodeBinding?.playButton?.setText(R.string.podcast_series_play_new_button)
            val media: Media = screen.media
            // Only image media set the blurred cover and the artwork; other media leave both
            // unchanged, though the play button text has already been set.
            if (media is Media.Image) {
                binding.coverArt.showBlurHash(media.blurHash, true)
                binding.artwork.setMedia(media, true)
            }
        }
    }

    companion object {
        /**
         * Bundle keys, the first for the saved scroll offset and the second for the ContentLocator
         * argument.
         */
        private const val ARG_LAST_OFFSET_PERCENT = "ARG_LAST_OFFSET_PERCENT"
        private const val PODCAST_SERIES_INITIAL_DATA = "podcast_series_initial_data"
    }
}
