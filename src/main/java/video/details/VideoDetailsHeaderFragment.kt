/*
 * Builds and drives the header of a video episode details screen on top of the shared details
 * fragment. createHeader inflates and checks the layout and stores two bindings. bindHeader then
 * fills them from a loaded header, and onViewCreated routes play and favourite taps to the view
 * model, which Koin creates from the fragment arguments. Scroll progress fades the poster and
 * passes margins back to the base class. The bindings are cleared in onDestroyView, so every use
 * goes through a safe call.
 */
package video.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.details.ui.BaseDetailsFragment
import app.ui3.SlowClickListener
import app.ui3.setThrottledClickListener
import app.ui2.ResourceUtils
import app.ui2.setInvisibleOrGone
import dk.fensanix.core_ui.view.control_button.ControlAnimatedButton
import dk.fensanix.core_ui.view.media_view.MediaView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.binding.EpisodeItemBinding
import video.VideoEpisode
import video.databinding.VideoDetailsHeaderBinding
import app.resources18.ColorIds
import dk.fensanix.shared_entities.domain.DownloadType
import app.resources13.DrawableResources
import app.res.LayoutResources
import app.resources13.ResourceIds
import app.resources13.StringIds

internal class VideoDetailsHeaderFragment : BaseDetailsFragment<VideoDetailsViewModel, VideoDetailsHeader>() {

    /**
     * The episode id falls back to an empty string when the argument is absent, while the page URL
     * stays null; the view model prefers the URL whenever it is present.
     */
    private val videoViewModel by viewModel<VideoDetailsViewModel> {
        parametersOf(arguments?.getString("episode_id") ?: "", arguments?.getString("page_url"))
    }

    /**
     * Both bindings are set together, and only when createHeader finds every required view;
     * onDestroyView clears both.
     */
    private var videoBinding: VideoDetailsHeaderBinding? = null
    private var headerBinding: EpisodeItemBinding? = null
    /**
     * Assigned in bindHeader before the download listener is attached, so onDownloadClicked always
     * sees an initialized episode.
     */
    private lateinit var video: VideoEpisode
    private val iconId = DrawableResources.icon_video
    private val iconResId = ColorIds.icon_video

    override fun getHeaderBinding() = headerBinding

    override fun bindHeader(header: VideoDetailsHeader) {
        // Reapplies the view model's stored scroll progress, so a newly bound header starts with
        // the matching poster fade and margins.
        onProgressChanged(videoViewModel.progress)
        video = header.video
        // The title line joins the series name and the subtitle through a two-argument format
        // string.
        bindTitles(header, getString(StringIds.common_break_line_separator_format, video.seriesName, video.subtitle))
        headerBinding?.additionalContentTypeIcon?.setInvisibleOrGone(false)
        videoBinding?.let {
            it.poster.setMedia(video.posterMedia, true)
            // Passes the episode's download item to the view model so the download state matches
            // this episode.
            videoViewModel.updateState(video.downloadItem)
            it.downloadButton.setOnClickListener(SlowClickListener { onDownloadClicked() })
        }
    }

    override fun createHeader(inflater: LayoutInflater, container: FrameLayout): ConstraintLayout {
        val view = inflater.inflate(LayoutResources.video_details_header, container, false)
        container.addView(view)

        // Each required view is looked up in turn, and id always holds the one being checked. If a
        // view is missing, the exception below names exactly that ID.
        var id = ResourceIds.actionsLayout
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
            id = ResourceIds.darkOverlay
            if (ViewBindings.findChildViewById<View>(view, id) != null) {
                id = ResourceIds.downloadButton
                val downloadButton = ViewBindings.findChildViewById<ControlAnimatedButton>(view, id)
                if (downloadButton != null) {
                    id = ResourceIds.favouriteButton
                    val favouriteButton = ViewBindings.findChildViewById<ControlAnimatedButton>(view, id)
                    if (favouriteButton != null) {
                        id = ResourceIds.header
                        val header = ViewBindings.findChildViewById<View>(view, id)
                        if (header != null) {
                            // validates the included header layout
                            EpisodeItemBinding.bind(header)
                            id = ResourceIds.lightOverlay
                            if (ViewBindings.findChildViewById<View>(view, id) != null) {
                                id = ResourceIds.playPauseButton
                                if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                                    id = ResourceIds.poster
                                    val poster = ViewBindings.findChildViewById<MediaView>(view, id)
                                    if (poster != null) {
                                        // Reached only when all eight lookups succeed. The root
                                        // must be a ConstraintLayout, or this cast throws.
                                        val root = view as ConstraintLayout
                                        videoBinding = VideoDetailsHeaderBinding(root, downloadButton, favouriteButton, poster)
                                        headerBinding = EpisodeItemBinding.bind(header)
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the last checked ID to its resource name for the error message; the inflated
        // view has already been added to the container by this point.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both the header's play button and the poster start playback, and playVideo does nothing
        // until an episode has loaded.
        headerBinding?.playButton?.let { setThrottledClickListener({ videoViewModel.playVideo() }, it) }
        videoBinding?.apply {
            setThrottledClickListener({ videoViewModel.playVideo() }, poster)
            setThrottledClickListener({ videoViewModel.favouriteVideo() }, favouriteButton)
        }
    }

    override fun onProgressChanged(progress: Float) {
        videoBinding?.let {
            // Alpha falls twice as fast as progress: 0 gives 1.0, 25 gives 0.5 and 50 gives 0.0.
            val imgAlpha = 1 - (progress / 100) * 2
            it.poster.apply {
                alpha = imgAlpha
                // The header top sits one offset below the poster's bottom edge, and the overlay
                // margin is the poster height minus the toolbar height and the same offset. For
                // example, a 300 px poster, a 56 px toolbar and a 30 px offset give 330 and 214.
                val offset = (ResourceUtils.dpToPx(10))
                val topMargin = height + offset
                val overlayMargin = height - binding.transparentToolbar.height - offset
                updateHeaderOnScroll(topMargin, overlayMargin)
            }
        }
    }

    @ColorRes
    override fun getIconTintColorRes() = iconResId

    @DrawableRes
    override fun getPlayIconRes() = iconId

    /**
     * Exposes the lazily created Koin view model to the base class.
     */
    override val viewModel: VideoDetailsViewModel get() = videoViewModel
    /** Downloads this episode's video. */
    private fun onDownloadClicked() {
        // Uses the episode stored by bindHeader, always with the video download type and the
        // episode's video URL.
        videoViewModel.startDownload(video.id, DownloadType.VIDEO, video.videoUrl)
    }

    override fun getDownloadButton() = videoBinding?.downloadButton
    override fun getFavouriteButton() = videoBinding?.favouriteButton

    /**
     * Clearing both bindings keeps later callbacks such as onProgressChanged from touching the
     * destroyed view hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        videoBinding = null
        headerBinding = null
    }
}
