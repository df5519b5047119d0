/*
 * Shows the header of a podcast episode's details page on top of BaseDetailsFragment, using a view
 * model built by Koin from the fragment arguments. createHeader inflates the header layout and
 * keeps its binding, together with the nested episode item binding; bindHeader then fills in the
 * titles, artwork, download state and linked video. onViewCreated observes playingState and
 * inQueueState to update the play and queue buttons, and sends button clicks to the view model.
 * Because most view access goes through binding2?., calls made before createHeader or after
 * onDestroyView do nothing. The episode-based click handlers need bindHeader to have run first.
 */
package app.mapper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.details.ui.BaseDetailsFragment
import dk.fensanix.feature_podcast_ui.databinding.PodcastDetailsHeaderBinding
import app.resources18.ColorIds
import app.resources16.DrawableIds
import app.resources16.StringIds
import app.screen.Screen
import app.ui2.ResourceUtils
import app.ui2.setInvisibleOrGone
import app.ui2.setTint
import app.ui2.setVisible
import app.ui3.SlowClickListener
import app.ui3.setFastClickListener
import app.ui3.setThrottledClickListener
import dk.fensanix.core_ui.view.control_button.ControlAnimatedButton
import actions.ActionDispatcher
import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.DownloadType
import dk.fensanix.shared_entities.domain.Media
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.binding.EpisodeItemBinding

@Suppress("TooManyFunctions")
class PodcastDetailsFragment : BaseDetailsFragment<PodcastDetailsViewModel, PodcastDetailsHeader>() {

    private val headphonesIconRes: Int = DrawableIds.icon_headphones
    private val podcastIconRes: Int = ColorIds.icon_podcast

    /**
     * The parameters are passed in the view model's constructor order. A missing episode id
     * becomes an empty string, while a missing page URL stays null, which makes the view model
     * load by id.
     */
    override val viewModel: PodcastDetailsViewModel by viewModel {
        parametersOf(
            arguments?.getString(
                ARG_EPISODE_ID
            ).orEmpty(),
            arguments?.getString(
                ARG_PAGE_URL
            )
        )
    }

    /**
     * Set only in bindHeader. The download and favourite handlers read it, so it throws if they
     * run before the first bind.
     */
    private lateinit var episode: PodcastEpisode
    /**
     * Holds the whole header layout. It is set in createHeader and cleared in onDestroyView.
     */
    private var binding2: PodcastDetailsHeaderBinding? = null
    /**
     * The episode item nested inside the header, exposed to the base class through
     * getHeaderBinding.
     */
    private var headerBinding: EpisodeItemBinding? = null
    override fun getHeaderBinding(): EpisodeItemBinding? = headerBinding

    override fun onProgressChanged(progress: Float) {
        binding2?.apply {
            // The progress value is divided by MAX_ALPHA and doubled, so progress 25 gives an
            // overlay alpha of 0.5, and progress 50 gives 1.0.
            lightOverlay.alpha = (progress / MAX_ALPHA) * 2
            artwork.apply {

                val params = layoutParams as ViewGroup.MarginLayoutParams
                // Half of the height gap between the background and the artwork. For example, a
                // 400 px background and a 200 px artwork give 100, and at progress 50 the top
                // margin becomes 100 * 50 / 100 = 50 px.
                val imageHeightDiff = (blurredBackground.height - height) / 2
                val topMargin = (imageHeightDiff * progress / MAX_ALPHA).toInt()
                params.setMargins(params.leftMargin, topMargin, params.rightMargin, params.bottomMargin)
                // The params are assigned back so the view applies the changed margin.
                layoutParams = params
            }

            // 9 dp is converted to pixels. The two bounds passed to updateHeaderOnScroll are the
            // background height plus this padding, and the background height minus the toolbar
            // height and the padding.
            val padding = ResourceUtils.dpToPx(9)
            updateHeaderOnScroll(blurredBackground.height + padding, blurredBackground.height - binding.transparentToolbar.height - padding)
        }
    }

    override fun createHeader(inflater: LayoutInflater, parent: FrameLayout): ConstraintLayout =
        PodcastDetailsHeaderBinding.inflate(inflater, parent, true).let {
            // Both bindings are stored before the root is returned, so that bindHeader and
            // getHeaderBinding can reach them.
            binding2 = it
            headerBinding = it.header

            it.root
        }

    override fun bindHeader(screen: PodcastDetailsHeader) {
        screen as PodcastDetailsHeader

        // Reapplies the scroll progress stored in the view model, so the overlay and artwork
        // margin match the current position after a rebind.
        onProgressChanged(viewModel.progress)
        val episode = screen.episode.also { this.episode = it }

        // Combines the series name and the episode subtitle through a formatting string resource.
        val subtitle = getString(
            StringIds.common_break_line_separator_format,
            episode.seriesName,
            episode.subtitle
        )

        bindTitles(screen, subtitle)
        binding2?.apply {
            val media = episode.media
            // The blur hash and artwork are set only for image media. For any other media type,
            // these views are left as they were.
            if (media is Media.Image) {
                blurredBackground.setBlurHash(media.blurHash, true)
                artwork.setMedia(media, true)
            }

            // Hands the episode's download item to the view model before the download button gets
            // its listener.
            viewModel.updateState(episode.downloadItem)
            downloadButton.setOnClickListener(SlowClickListener(::onDownloadButtonClicked))
        }

        // Linked video: shown only when the episode has both a video URL and video media
        binding2?.apply {
            // The double !! throws a NullPointerException if the header binding or its
            // additionalContentTypeIcon is absent, so createHeader must have run first.
            val playIcon = headerBinding!!.additionalContentTypeIcon!!
            playIcon.setTint(ResourceUtils.context.getColor(ColorIds.icon_video))

            val views = listOf(
                linkedVideoImage,
                linkedVideoPlayButton,
                linkedVideoLabel,
                playIcon
            )

            val videoUrl = episode.linkedVideoUrl
            val videoMedia = episode.linkedVideoMedia
            // Both the video URL and the video media must be present. Otherwise all four views,
            // including the play icon, are hidden together.
            if (videoUrl != null && videoMedia != null) {
                linkedVideoImage.setMedia(videoMedia)
                // The lambda captures the smart-cast, non-null videoUrl and the current episode.
                setFastClickListener({ onLinkedVideoClicked(episode, videoUrl) }, linkedVideoImage)
                playIcon.setImageResource(DrawableIds.icon_video)
                views.forEach { it.setVisible() }
            } else {
                views.forEach { it.setInvisibleOrGone(setInvisible = true) }
            }
        }
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(
            viewModel.playingState,
        ) {

            headerBinding?.apply {
                // While playing, the play button text is made transparent and the animation is
                // shown. When not playing, the animation is paused and the text colour is
                // restored.
                if (it) {
                    playButton.setTextColor(ResourceUtils.context.getColor(android.R.color.transparent))
                    episodePlayingAnimationView.setVisible()
                    episodePlayingAnimationView.playAnimation()
                } else {
                    episodePlayingAnimationView.pauseAnimation()
                    episodePlayingAnimationView.setInvisibleOrGone(setInvisible = false)
                    playButton.setTextColor(ResourceUtils.context.getColor(ColorIds.text_primary))
                }
            }
        }

        observe(
            viewModel.inQueueState
        ) { isInQueue ->

            binding2?.run {
                // The selected state follows every emission. This includes the flip-and-restore
                // pair that ErrorRetryHandler sends after a failed queue toggle.
                addToQueueButton?.setStateSelected(isInQueue)
            }
        }

        headerBinding?.apply {
            playButton?.run {
                // Each fast click asks the view model to play, pause or resume the episode through
                // the repository.
                setFastClickListener({ viewModel.togglePlayingState() }, this)
            }
        }

        binding2?.apply {
            // Throttled listeners limit how often repeated taps reach the queue and favourite
            // actions.
            setThrottledClickListener(::onAddToQueueButtonClicked, addToQueueButton)
            setThrottledClickListener(::onFavouriteButtonClicked, favouriteButton)
        }
    }

    // The same VideoPlay action as MultiClickListener type 3 (the R8-merged router this call
    // named), which waits for screens of other parts.
    private fun onLinkedVideoClicked(episode: PodcastEpisode, videoUrl: String) {
        // imageUrl is set only when the linked video media is an image, and is null otherwise.
        ActionDispatcher.dispatch(
            Action.VideoPlay(
                id = episode.id,
                url = videoUrl,
                title = episode.name,
                producedBy = episode.producedBy,
                imageUrl = (episode.linkedVideoMedia as? Media.Image)?.url,
            )
        )
    }

    private fun onDownloadButtonClicked(view: View) {
        // Passes the raw audio URL. The view model resolves it to a redirect URL before the
        // inherited download starts.
        viewModel.startDownload(episode.id, DownloadType.PODCAST, episode.audioTrack.audioUrl)
    }

    /**
     * The queue button's selected state is not changed here; it changes only when inQueueState
     * emits.
     */
    private fun onAddToQueueButtonClicked(view: View) {
        viewModel.toggleQueueState()
    }

    private fun onFavouriteButtonClicked(view: View) {
        // Reads the lateinit episode, so this relies on bindHeader having run.
        viewModel.toggleFavourite(episode.favouriteUrl)
    }

    /**
     * Tells the base class which tint colour and play icon to use for podcast content.
     */
    override fun getIconTintColorRes(): Int = podcastIconRes

    override fun getPlayIconRes(): Int = headphonesIconRes

    override fun getDownloadButton(): ControlAnimatedButton? = binding2?.downloadButton

    override fun getFavouriteButton(): ControlAnimatedButton? = binding2?.favouriteButton

    override fun onDestroyView() {
        super.onDestroyView()
        // The queue button is released before the binding is dropped. After this, every binding2?.
        // and headerBinding?. call is a no-op until createHeader runs again.
        binding2?.addToQueueButton?.release()
        binding2 = null
        headerBinding = null
    }

    companion object {
        private const val DEFAULT_INDEX = 0
        /**
         * Divisor that maps the progress value onto the alpha and margin fractions in
         * onProgressChanged.
         */
        private const val MAX_ALPHA = 100f
        /**
         * Argument keys read when the view model parameters are built.
         */
        private const val ARG_EPISODE_ID = "episode_id"
        private const val ARG_PAGE_URL = "page_url"
    }
}
