/*
 * Builds the header of a video series screen by inflating the header layout, binding the trailer
 * views and playing a trailer video inside them. createView must run first, because bind,
 * applyScrollOffset and startPlayback all return early while trailerBinding is null. The player is
 * released on pause and when the view is destroyed, and rebuilt on resume, with its position
 * carried across in savedPosition. bind connects view-model observables to the volume, replay and
 * progress views and starts playback either at once or after a delay.
 */
package video.series

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings
import app.resources18.ColorIds
import app.resources13.DrawableResources
import app.res.LayoutResources
import app.resources13.ResourceIds
import app.resources13.StringIds
import app.ui2.ResourceUtils
import app.ui2.AnimationUtils2
import app.ui2.setVisibleOrGone
import app.ui3.setFastClickListener
import app.ui4.BaseSeriesViewModel
import app.ui4.SeriesFragment
import bindings.ProgressBinding
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.progressindicator.LinearProgressIndicator
import dk.fensanix.core_ui.view.media_view.MediaView
import dk.fensanix.shared_entities.domain.Media
import app.screen.Screen
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.binding.EpisodeItemBinding

class VideoSeriesHeaderFragment : SeriesFragment() {

    /**
     * The view model is created with the series_url argument, or with an empty string when there
     * are no arguments or that key is absent.
     */
    override val viewModel: VideoSeriesViewModel by viewModel {
        val seriesUrl = arguments?.getString("series_url") ?: ""
        parametersOf(seriesUrl)
    }

    /**
     * Hands the same lazily created view model to the base class under its base type.
     */
    override fun viewModel(): BaseSeriesViewModel<*> = viewModel

    private val iconResId: Int = DrawableResources.icon_video
    private val iconAltResId: Int = ColorIds.icon_video
    override fun getPlayIconRes(): Int = iconResId

    override fun getIconTintColorRes(): Int = iconAltResId

    /**
     * Holds the trailer views found in createView and is cleared in onDestroyView. While it is
     * null, bind stops before any player setup and applyScrollOffset and startPlayback do nothing.
     */
    private var trailerBinding: ProgressBinding? = null

    override fun createView(
        inflater: LayoutInflater,
        container: FrameLayout
    ): ConstraintLayout {
        // The layout is inflated without attaching, so its layout params come from container, and
        // is then added to container by hand.
        val root = inflater.inflate(LayoutResources.video_series_header, container, false)
        container.addView(root)

        // Looks up every child view; the id of the first missing one is reported
        var id = ResourceIds.header
        // id is reassigned before each lookup, so a failed lookup leaves id on that view. For
        // example, a missing playerView leaves id at ResourceIds.playerView for the message below.
        val header = ViewBindings.findChildViewById<View>(root, id)
        if (header != null) {
            EpisodeItemBinding.bind(header)
            id = ResourceIds.lightOverlay
            val lightOverlay = ViewBindings.findChildViewById<View>(root, id)
            if (lightOverlay != null) {
                // The cast expects the layout's root to be a ConstraintLayout; any other root type
                // throws here.
                val layout = root as ConstraintLayout
                id = ResourceIds.playerView
                val playerView = ViewBindings.findChildViewById<PlayerView>(root, id)
                if (playerView != null) {
                    id = ResourceIds.posterMediaView
                    val posterMediaView = ViewBindings.findChildViewById<MediaView>(root, id)
                    if (posterMediaView != null) {
                        id = ResourceIds.progressIndicator
                        val progressIndicator =
                            ViewBindings.findChildViewById<LinearProgressIndicator>(root, id)
                        if (progressIndicator != null) {
                            id = ResourceIds.replayButton
                            val replayButton = ViewBindings.findChildViewById<ImageView>(root, id)
                            if (replayButton != null) {
                                id = ResourceIds.volumeButton
                                val volumeButton = ViewBindings.findChildViewById<ImageView>(root, id)
                                if (volumeButton != null) {
                                    // The trailer binding is set only once all six child views are
                                    // found.
                                    trailerBinding = ProgressBinding(
                                        layout,
                                        lightOverlay,
                                        playerView,
                                        posterMediaView,
                                        progressIndicator,
                                        replayButton,
                                        volumeButton
                                    )
                                    episodeBinding = EpisodeItemBinding.bind(layout)
                                    return layout
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails; getResourceName turns the last id tried into its resource
        // name for the message.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The player is released before the trailer binding is cleared, because releasePlayer reads it to
     * detach the player from its view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        releasePlayer()
        trailerBinding = null
    }

    override fun onPause() {
        // Releasing here stores the playback position, so onResume can seek back to it.
        super.onPause()
        releasePlayer()
    }

    override fun onResume() {
        super.onResume()
        // Builds a new player when the one from onPause was released, then seeks to savedPosition.
        startPlayback()
    }

    /**
     * Stores the current position and stops the progress ticker, then releases the player and
     * detaches it from the view. With no player, savedPosition is set to 0.
     */
    private fun releasePlayer() {
        with(viewModel) {
            val playerView = trailerBinding?.playerView
            savedPosition = player?.currentPosition ?: 0L
            // A released player reports no more changes, so its position ticker is ended here; the
            // next player starts its own once it plays.
            progressDisposable?.dispose()
            player?.release()
            player = null
            playerView?.player = null
        }
    }

    /**
     * Needs the trailer views and a non-empty currentUrl, and returns without playing otherwise. A
     * player is created only when none exists; playWhenReady starts it once it is ready.
     */
    private fun startPlayback() {
        with(viewModel) {
            val playerView = trailerBinding?.playerView ?: return
            if (currentUrl.isNullOrEmpty()) return
            if (player == null) {
                setupPlayer(currentUrl, playerView)
                playerView.player = player
            }
            player?.seekTo(savedPosition)
            player?.playWhenReady = true
        }
    }

    override fun bind(screen: Screen) {
        // The screen must be a VideoSeriesHeader; the cast throws ClassCastException otherwise.
        screen as VideoSeriesHeader
        with(viewModel) {
            observe(isLoading) {
                // Each loading change first clears the follow button's own loading state, then
                // passes the new state on to setLoading.
                episodeBinding?.followButton?.setLoading(false)
                setLoading(it)
            }

            applyScrollOffset(progress)

            with(screen) {
                // Inside with(screen), this is the screen itself.
                setHeaderInfo(this, description, producedBy)
            }

            // Without trailer views, bind stops here and no player, observers or click handlers
            // are set up.
            val headerBinding = trailerBinding?: return

            episodeBinding?.playButton?.setText(StringIds.video_series_button_title)

            // Only image media is placed on the poster; any other kind leaves it unchanged.
            when (val media = screen.media) {
                is Media.Image -> headerBinding.posterMediaView.setMedia(media, true)
                else -> Unit
            }

            // With no trailerUrl, nothing below runs.
            screen.trailerUrl?.let {
                currentUrl = it
                // Any earlier player is released first, so a repeated bind leaves no old player
                // playing before the new one is attached.
                player?.release()
                setupPlayer(it, headerBinding.playerView)
                headerBinding.playerView.player = player

                observe(isMuted) {
                    if (it) {
                        headerBinding.volumeButton.setImageDrawable(
                            ResourceUtils.getDrawable(DrawableResources.icon_nosound)
                        )
                    } else {
                        headerBinding.volumeButton.setImageDrawable(
                            ResourceUtils.getDrawable(DrawableResources.icon_sound)
                        )
                    }
                }

                setFastClickListener({
                    // Replay goes through the view model and hides the replay button.
                    replay()
                    headerBinding.replayButton.setVisibleOrGone(false)
                }, headerBinding.replayButton)

                setFastClickListener({
                    toggleVolume()
                }, headerBinding.volumeButton)
                // The first positive position fades the poster out and fades in the replay, volume
                // and progress views. The check for alpha 1 stops this from repeating once the
                // poster's alpha has changed.
                observe(currentPosition) { position ->
                    if (position > 0) {
                        trailerBinding?.posterMediaView?.takeIf { it.alpha == 1f }
                            ?.let { view ->
                                AnimationUtils2.animateAlpha(view, 1f, 0f, false).start()
                                trailerBinding?.replayButton?.let { replayButton ->
                                    replayButton.setVisibleOrGone(true)
                                    // Alpha is set to 0 right after the view becomes visible, so
                                    // the fade-in starts from transparent.
                                    replayButton.alpha = 0f
                                    AnimationUtils2.fadeIn(replayButton, false).start()
                                }
                                trailerBinding?.volumeButton?.let { volumeButton ->
                                    volumeButton.setVisibleOrGone(true)
                                    volumeButton.alpha = 0f
                                    AnimationUtils2.fadeIn(volumeButton, false).start()
                                }
                                trailerBinding?.progressIndicator?.let { progressIndicator ->
                                    progressIndicator.setVisibleOrGone(true)
                                    progressIndicator.alpha = 0f
                                    AnimationUtils2.fadeIn(progressIndicator, false).start()
                                }
                            }
                    }
                    // Every position update, including 0, moves the progress bar.
                    headerBinding.progressIndicator.progress = position
                }
                observe(isPlaying) {
                    // Every change in playing state resets the bar's maximum from durationMs, or
                    // to 0 when there is no duration.
                    headerBinding.progressIndicator.max = durationMs?.toInt() ?: 0
                }
                // A position still equal to DEFAULT_VALUE delays the start by 2000 ms, and
                // isResumed skips it if the fragment paused in the meantime. Any other position
                // starts playback right away.
                if (currentPosition.value == DEFAULT_VALUE) {
                    headerBinding.root.postDelayed({ if (isResumed) startPlayback() }, 2000)
                } else {
                    startPlayback()
                }
            }
        }
    }

    companion object {
        /**
         * The position value that bind treats as not started yet.
         */
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Dims the overlay as progress grows and sets header offsets from the poster height. Heights
     * are only valid after layout, so before the first layout, or while one is pending, the work
     * waits for a layout listener. Alpha is progress / 100 * 2 capped at 0.7, so progress 20 gives
     * 0.4 and progress 50 gives 1.0, capped to 0.7.
     */
    override fun applyScrollOffset(progress: Float) {
        val headerBinding = trailerBinding ?: return
        val headerRoot = headerBinding.root
        if (!ViewCompat.isLaidOut(headerRoot) || headerRoot.isLayoutRequested) {
            headerRoot.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first, so the listener runs for a single layout pass.
                    v.removeOnLayoutChangeListener(this)
                    headerBinding.lightOverlay.alpha =
                        ((progress / 100) * 2).coerceAtMost(0.7f)
                    val margin = ResourceUtils.dpToPx(8)
                    // For example, with a 600 px poster, a 168 px toolbar and a margin of 24 px,
                    // the offsets are 624 and 408.
                    setHeaderOffsets(
                        headerBinding.posterMediaView.height + margin,
                        headerBinding.posterMediaView.height - requireBinding().transparentToolbar.height - margin
                    )
                }
            })
        } else {
            // The view is already laid out, so the same calculation runs at once.
            headerBinding.lightOverlay.alpha =
                ((progress / 100) * 2).coerceAtMost(0.7f)
            val margin = ResourceUtils.dpToPx(8)
            setHeaderOffsets(
                headerBinding.posterMediaView.height + margin,
                headerBinding.posterMediaView.height - requireBinding().transparentToolbar.height - margin
            )
        }
    }
}
