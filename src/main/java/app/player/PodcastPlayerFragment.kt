/*
 * Drives a podcast player shown in the activity's bottom sheet, with a compact mini layout and a
 * full layout in one binding. Click handlers forward to MiniPlayerViewModel, whose LiveData
 * streams are observed and pushed into the views as episode details, playback progress, loading
 * state and error messages. Updates that need measured views are handed to layout-change listeners
 * when the root is not laid out yet, and are applied directly otherwise. The sheet offset survives
 * recreation through the saved state and is passed to MiniPlayerSheetController together with the
 * activity's BottomSheetBehavior, so the hosting activity must implement the bottom sheet holder
 * interface.
 */
package app.player

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateInterpolator
import android.widget.Toast
import androidx.core.view.isVisible
import app.ui3.SlowClickListener
import app.ui3.setFastClickListener
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.slider.LabelFormatter
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.Side
import dev.chrisbanes.insetter.windowInsetTypesOf
import dk.fensanix.core_ui.base.BaseFragment
import dk.fensanix.core_ui.view.CeilingSnackBar
import podcast.model.ArticleContent as IAudioEpisode
import podcast.model.PlaybackStatus
import podcast.model.PodcastPlayback
import dk.fensanix.feature_podcast_ui.R
import dk.fensanix.feature_podcast_ui.databinding.FragmentPodcastPlayerBinding
import app.bottomsheet.BottomSheetController as IBottomSheetHolder
import dk.fensanix.shared_entities.domain.Media
import app.util3.Resource as Optional
import app.ui2.DateFormatting
import app.ui2.isTablet
import app.ui2.setVisible
import app.ui2.setVisibleOrGone
import app.ui2.setVisibleOrInvisible
import network.NetworkMonitor
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.review.model.ReviewEvent
import rx.subscribeSafely as fireAndForget
import rx.subscribeOnIo as inBackground
import app.io.viewBinding
import dk.fensanix.core_ui.R as CoreUiR

class PodcastPlayerFragment :
    BaseFragment<MiniPlayerViewModel>(R.layout.fragment_podcast_player) {

    override val viewModel: MiniPlayerViewModel by viewModel()

    override val binding: FragmentPodcastPlayerBinding by viewBinding { fragment: BaseFragment<*> ->
        FragmentPodcastPlayerBinding.bind(fragment.requireRootView())
    }

    /**
     * Holds the running fade-out so a later show or onDestroyView can cancel it; a cancelled
     * ViewPropertyAnimator skips its end action, so the card is not hidden afterwards.
     */
    private var visibilityAnimator: ViewPropertyAnimator? = null

    /**
     * Lazy, so requireContext is only called when the first error arrives, after the fragment is
     * attached.
     */
    private val offlineChecker by lazy { NetworkMonitor(requireContext()) }

    /**
     * Cleared in onDestroyView; every use goes through a safe call, so taps or observers arriving
     * after that do nothing to the sheet.
     */
    var sheetController: MiniPlayerSheetController? = null

    /**
     * While true, playback updates leave the full slider and elapsed-time text untouched and the
     * loading indicator is not shown for LOADING.
     */
    var sliderTouching: Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
        visibilityAnimator?.cancel()
        visibilityAnimator = null
        sheetController = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores 0 when no controller exists yet, matching the default used on restore.
        outState.putFloat(PLAYER_OFFSET, sheetController?.offset ?: 0f)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            playPauseButton.setFastClickListener { viewModel.onPlayPauseClicked() }

            queue.setOnClickListener(
                SlowClickListener { viewModel.onQueueClicked() },
            )

            playPauseButtonMini.setFastClickListener { viewModel.onPlayPauseClicked() }

            queueMini.setOnClickListener(
                SlowClickListener { viewModel.onQueueClicked() },
            )

            markAsCompleted.setOnClickListener(
                SlowClickListener { viewModel.onMarkAsCompletedClicked() },
            )

            share.setOnClickListener(
                SlowClickListener { viewModel.onShareClicked() },
            )

            ffwd.setOnClickListener { viewModel.onFastForwardClicked() }

            rewind.setOnClickListener { viewModel.onRewindClicked() }

            ffwdMini.setOnClickListener { viewModel.onFastForwardClicked() }

            rewindMini.setOnClickListener { viewModel.onRewindClicked() }

            slider.addOnSliderTouchListener(SliderTouchListener(this@PodcastPlayerFragment))
            slider.addOnChangeListener(SliderLabelListener(this))
            // Slider values are milliseconds, so the label converts to whole seconds first, e.g.
            // 95000 becomes 95 before formatting.
            slider.setLabelFormatter(LabelFormatter { value -> DateFormatting.formatDuration(value.toInt() / 1000) })

            // Null on first creation, giving an offset of 0.
            val playerContainerTopPx = savedInstanceState?.getFloat(PLAYER_OFFSET) ?: 0f

            // Throws ClassCastException if the activity does not implement the holder interface.
            val behavior = (requireActivity() as IBottomSheetHolder).bottomSheetBehavior
            sheetController = MiniPlayerSheetController(this, behavior, playerContainerTopPx)

            // If the root has not been measured, MiniPlayerLayoutListener is registered instead;
            // the expand and collapse click handlers are only set here in the already laid-out
            // case.
            if (root.isLaidOut.not() || root.isLayoutRequested) {
                root.addOnLayoutChangeListener(MiniPlayerLayoutListener(this@PodcastPlayerFragment))
            } else {
                miniPlayerContainer.setFastClickListener {
                    sheetController?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }

                closeButton.setFastClickListener {
                    sheetController?.behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            CastButtonFactory.setUpMediaRouteButton(requireContext(), chromecast)

            observe(viewModel.hasEpisodes, ::updatePlayerVisibility)

            observe(viewModel.currentEpisodeLiveData, ::updateEpisodeInfo)

            observe(viewModel.progressLiveData, ::updatePlaybackInfo)

            observe(viewModel.episodeResult, ::showPlayerError)

            observe(viewModel.loadingState) { loading ->
                if (loading) {
                    // An expanded player is collapsed first, the rest follows after a short delay
                    if (sheetController?.behavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                        // Setting EXPANDED and then COLLAPSED on the same behavior makes the sheet
                        // collapse from its expanded state.
                        sheetController?.behavior?.let { sheetBehavior ->
                            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                            sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                        }
                        // The reset waits 100 ms for the collapse; it is dropped if the view is
                        // gone by then, and this branch does not register the review event.
                        this@PodcastPlayerFragment.view?.postDelayed({ viewModel.reset() }, 100)
                    } else {
                        viewModel.reset()
                        // The review event is registered on an IO scheduler and its result is
                        // ignored.
                        viewModel.reviewManager.registerEvent(ReviewEvent.PODCAST_COMPLETED).inBackground().fireAndForget()
                    }
                }
            }

            // Only STARTING shows the loader here; updatePlaybackInfo separately shows it for
            // LOADING.
            observe(viewModel.playbackStatus) { status ->
                updateLoadingState(status == PlaybackStatus.STARTING)
            }

            // Pads the bottom container by the navigation bar height so controls are not drawn
            // under it.
            Insetter.builder()
                .padding(windowInsetTypesOf(navigationBars = true), Side.BOTTOM)
                .applyToView(bottomContainer)
        }
    }

    /**
     * Returns early when the mini loader already matches the requested state, so repeated calls
     * with the same value do not recolour the track. While loading, both track tints become
     * transparent, both loaders show and the mini progress bar is made invisible but keeps its
     * space.
     */
    fun updateLoadingState(loading: Boolean) {
        if (binding.miniPlayerLoader.isVisible == loading) return

        val progress = if (loading) android.R.color.transparent else R.color.player_progress_indicator_color
        val background = if (loading) android.R.color.transparent else R.color.player_progress_background_color

        val ctx = requireContext()
        val android_colorttactual = ColorStateList.valueOf(ctx.getColor(progress))
        val android_colorwrong = ColorStateList.valueOf(ctx.getColor(background))

        val chapterNumber = binding.slider
        chapterNumber.trackActiveTintList = android_colorttactual
        chapterNumber.trackInactiveTintList = android_colorwrong

        binding.run {
            bigPlayerLoader.setVisibleOrGone(loading)
            miniPlayerLoader.setVisibleOrGone(loading)
            currentEpisodeProgressMini.setVisibleOrInvisible(loading.not())
        }
    }

    /**
     * Showing cancels any pending fade first, because its end action would otherwise set the card
     * GONE and disable dragging after it became visible.
     */
    private fun updatePlayerVisibility(hasEpisodes: Boolean) {
        val audioCard = binding.rootPlayerContainer

        when (hasEpisodes) {
            true -> {
                visibilityAnimator?.cancel()
                visibilityAnimator = null
                audioCard.alpha = 1f
                audioCard.setVisible()

                val host = (requireActivity() as IBottomSheetHolder)
                host.setDraggable(true)
            }
            false -> {
                // First animate the card to be transparent, then set it to GONE
                val card = audioCard
                // Fades to transparent over 150 ms, then hides the card and stops the sheet from
                // being dragged.
                visibilityAnimator = card
                    .animate()
                    .alpha(0f)
                    .setDuration(150)
                    .setInterpolator(AccelerateInterpolator())
                    .withEndAction(
                        Runnable {
                            card.visibility = View.GONE
                            (requireActivity() as IBottomSheetHolder).setDraggable(false)
                        },
                    )
                visibilityAnimator?.start()
            }
        }
    }

    /**
     * Artwork is refreshed only on tablets and only when the root is laid out; otherwise
     * ApplyProgressOnLayout receives the episode.
     */
    private fun updateEpisodeInfo(episodeInfo: IAudioEpisode) {
        binding.root.run {
            if (isLaidOut.not() || isLayoutRequested) {
                addOnLayoutChangeListener(ApplyProgressOnLayout(this@PodcastPlayerFragment, episodeInfo))
            } else if (requireContext().isTablet) {
                updateArtwork(episodeInfo.media)
            }
        }

        binding.run {
            episodeInfo.run {
                // Duration is in seconds while slider and mini bar use milliseconds, e.g. 1800 s
                // gives a maximum of 1,800,000. A null track or duration keeps the previous
                // bounds.
                audioTrack?.duration?.let { durationInSeconds ->
                    episodeDuration.text = DateFormatting.formatDuration(durationInSeconds)
                    slider.valueTo = (durationInSeconds * 1000).toFloat()
                    currentEpisodeProgressMini.max = durationInSeconds * 1000
                }
                episodeName.text = name
                binding.seriesName.text = episodeInfo.seriesName
                share.setVisibleOrGone(shareAction != null)

                // Listeners are replaced on each call, so they always capture the latest episode.
                episodeName.setFastClickListener {
                    viewModel.onEpisodeClicked(episodeInfo)
                }

                binding.seriesName.setFastClickListener {
                    viewModel.onSeriesClicked(episodeInfo)
                }
            }
        }

    }

    private fun updatePlaybackInfo(playbackInfo: PodcastPlayback) {
        // LOADING counts as playing, so the buttons show the playing state while buffering.
        val playing = playbackInfo.state == PlaybackStatus.PLAYING || playbackInfo.state == PlaybackStatus.LOADING
        val stringtakeUntil = binding.slider.valueTo

        // Clamps progress into the slider range, because Slider rejects values outside it; with
        // valueTo 1,800,000, progress 1,900,000 becomes 1,800,000 and -500 becomes 0.
        val sliderPosition = playbackInfo.progressMillis.toFloat().let {
            if (it > stringtakeUntil) stringtakeUntil else it.coerceAtLeast(0f)
        }

        updateLoadingState(
            playbackInfo.state == PlaybackStatus.LOADING &&
                    sliderTouching.not())

        binding.root.run {
            if (isLaidOut.not() || isLayoutRequested) {
                // The clamped position is passed so the deferred update uses the same bounds as
                // the direct path.
                addOnLayoutChangeListener(ApplyPlayStateOnLayout(
                    this@PodcastPlayerFragment,
                    playing,
                    playbackInfo,
                    sliderPosition // Pass clamped position
                ))
            } else {

                binding.run {
                    playPauseButton.setPlaying(playing)
                    playPauseButtonMini.setPlaying(playing)

                    val seconds = playbackInfo.progressMillis / 1000
                    if (sliderTouching.not()) {

                        currentProgress.text = DateFormatting.formatDuration(seconds)
                        slider.value = sliderPosition // Use sliderPosition
                    }
                    // The mini bar follows playback even while the user drags the full slider.
                    currentEpisodeProgressMini.progress = sliderPosition.toInt() // Use sliderPosition
                }
            }
        }

    }

    /**
     * With no drawable yet the artwork loads at once; otherwise alpha animates from 1 to 0 over
     * 100 ms, and StartSheetAnimationOnEnd receives the update listener, this fragment and the new
     * artwork when the fade ends.
     */
    fun updateArtwork(artwork: Media) {
        if (binding.artwork.drawable == null) {
            loadArtwork(artwork)
        } else {
            // Simple fade transition
            val fadeListener = ValueAnimator.AnimatorUpdateListener { animation ->
                binding.artwork.alpha = animation.animatedValue as Float
            }

            ValueAnimator.ofFloat(1f, 0f).apply {
                addUpdateListener(fadeListener)
                duration = 100
                addListener(StartSheetAnimationOnEnd(fadeListener, this@PodcastPlayerFragment, artwork))
                start()
            }
        }
    }

    /**
     * Does nothing on phones; the blurred cover is only set when the media is an image, since only
     * Media.Image carries a blur hash.
     */
    fun loadArtwork(artwork: Media) {
        binding.run {
            if (requireContext().isTablet) {
                this.artwork.loadMedia(artwork)
                artworkMini.loadMedia(artwork)
                (artwork as? Media.Image)?.let { image ->
                    bluredCover.setBlurHash(image.blurHash, true)
                }
            }
        }
    }

    private fun showPlayerError(episodeResult: Optional<IAudioEpisode>) {

        // Offline with a completed download gives the generic error; offline without one, or
        // without an episode, says it is not available offline; online always gives the generic
        // error.
        val errorText = getString(
            if (offlineChecker.isConnected.not()) {
                val episode = episodeResult.get()
                if (episode?.downloadItem?.isComplete == true) R.string.common_error_state_title else R.string.podcast_queue_error_not_available_offline
            } else R.string.common_error_state_title,
        )

        // An expanded sheet gets a snackbar anchored to the activity content view with a title,
        // while a collapsed one gets a short toast.
        if ((requireActivity() as IBottomSheetHolder).bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            CeilingSnackBar.Factory.create(
                requireActivity().findViewById(android.R.id.content),
                getString(
                    CoreUiR.string.common_error_state_title,
                ),
                errorText, 16,
            )
                .show()
        } else {
            Toast.makeText(activity, errorText, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /**
         * Bundle key for the sheet offset written in onSaveInstanceState and read in
         * onViewCreated.
         */
        private const val PLAYER_OFFSET = "player_offset"
    }
}
