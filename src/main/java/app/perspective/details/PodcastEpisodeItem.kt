/*
 * Binds one podcast episode row in a perspective details list. It fills text and media from
 * PerspectiveContent.Podcast, colours the views from the passed text and background colours, and
 * sends clicks to ActionDispatcher. bindViews also subscribes to the player's progress for the
 * episode and swaps the play button label for a running animation while it plays. The subscription
 * is kept in a field that onRecycled disposes. The favourite state is held both in the content
 * object and in the button's selected flag.
 */
package app.perspective.details

import android.content.res.ColorStateList
import android.view.View
import actions.ActionDispatcher
import app.ui3.SlowClickListener
import app.ui3.setFastClickListener
import dk.fensanix.feature_perspective.R
import dk.fensanix.feature_perspective.databinding.ItemPerspectiveDetailsPodcastBinding
import dk.fensanix.shared_entities.domain.Action
import app.decor.ErrorListener
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import app.model2.PerspectiveContent
import org.koin.core.context.GlobalContext
import podcast.domain.PlayerRepository
import podcast.model.AudioControlButtonState
import app.ui2.appContext
import app.ui2.setTint
import app.ui2.setTint as setImageTint
import app.ui2.setInvisibleOrGone
import app.ui2.setVisible
import app.ui2.setVisibleOrGone

class PodcastEpisodeItem(
    private val podcastContent: PerspectiveContent.Podcast,
    private val textColor: Int,
    private val backgroundColor: Int,
    private val indexText: String,
    disposables: CompositeDisposable,
    errorListener: ErrorListener
) : FavouriteHeaderItem<PerspectiveContent.Podcast, ItemPerspectiveDetailsPodcastBinding>(podcastContent, disposables, errorListener) {
    /**
     * Turns the inflated layout view into its generated binding; the base item calls it with the
     * view inflated from layoutId.
     */
    override val bindingInitialization: (View) -> ItemPerspectiveDetailsPodcastBinding =
        ItemPerspectiveDetailsPodcastBinding::bind
    override val theme: String
        get() = "podcast_episode"
    override val layoutId: Int
        get() = R.layout.item_perspective_details_podcast

    override fun bindViews(binding: ItemPerspectiveDetailsPodcastBinding) {
        with(binding) {
            media.setMedia(podcastContent.media)
            media.clipToOutline = false
            root.clipToOutline = false
            title.text = podcastContent.title
            description.text = podcastContent.description
            duration.text = podcastContent.formattedDuration
            indexNumber.text = indexText
            setupTooltip(clickableTextArea)
            this.title.setTextColor(textColor)
            description.setTextColor(textColor)
            icon.setImageTint(textColor)
            indexNumber.setTextColor(textColor)
            playButton.setBackgroundColor(backgroundColor)
            playButton.setTextColor(textColor)
            // The video button swaps the colour pair used by playButton: its fill is textColor,
            // and its label and stroke are backgroundColor.
            playVideoButton.setBackgroundColor(textColor)
            playVideoButton.setTextColor(backgroundColor)
            playVideoButton.strokeColor = ColorStateList.valueOf(backgroundColor)
            // The video button shows only when a video action exists, so onPlayVideoClick has
            // something to dispatch.
            binding.playVideoButton.setVisibleOrGone(podcastContent.videoAction != null)
            duration.setTextColor(backgroundColor)
            favouriteButton.setBackgroundColor(backgroundColor)
            favouriteButton.iconTint = ColorStateList.valueOf(textColor)

            seriesTitle.setTextColor(backgroundColor)
            seriesTitle.text = podcastContent.seriesTitle
            // Without a series title the arrow is gone and seriesTitle is set to null.
            seriesArrow.setVisibleOrGone(podcastContent.seriesTitle != null)
            seriesArrow.setImageTint(backgroundColor)
            root.setBackgroundColor(backgroundColor)
            bottomBackground.setBackgroundColor(textColor)

            setFastClickListener({ onPlayVideoClick() }, playVideoButton)
            setFastClickListener({ onSeriesClick() }, seriesClickView)
            // PlayerRepository is looked up in Koin's global container on each bind, so Koin must
            // be started before any row is bound.
            val playbackRepository = GlobalContext.get().get<PlayerRepository>()
            val action = podcastContent.playButtonAction
            // Episodes that are not podcast playback actions are tracked with an empty id
            val episodeId = (action as? Action.PodcastPlay)?.id.orEmpty()
            // The play button and the media tile share one handler, so tapping either one runs the
            // same action and load.
            setFastClickListener({ handlePodcastAction(action, episodeId) }, playButton)
            setFastClickListener({ handlePodcastAction(action, episodeId) }, media)
            episodePlayingAnimationView.setTint(textColor)
            // The subscription is stored for onRecycled and also added to the shared disposables.
            // distinctUntilChanged limits redraws to real state changes: for isPlaying emissions
            // true, true, false, the block runs twice.
            subscription = playbackRepository
                .observeProgress(episodeId = episodeId)
                .map(AudioControlButtonState::isPlaying)
                .distinctUntilChanged()
                .subscribeBy { isPlaying ->
                    if (isPlaying) {
                        // A transparent label hides the play text while the button still takes
                        // clicks. The animation shows in its place.
                        playButton.setTextColor(appContext.getColor(android.R.color.transparent))
                        episodePlayingAnimationView.setVisible()
                        episodePlayingAnimationView.playAnimation()
                    } else {
                        episodePlayingAnimationView.cancelAnimation()
                        // With setInvisible = false, this call hides the animation view.
                        episodePlayingAnimationView.setInvisibleOrGone(setInvisible = false)
                        playButton.setTextColor(textColor)
                    }
                }.also(disposables::add)

            favouriteButton.setOnClickListener(SlowClickListener { toggleFavourite() })
            setFavouriteState(podcastContent.isFavourite)
        }
    }

    /**
     * Holds the progress subscription from the latest bind. It is null before the first bind and
     * after recycling.
     */
    private var subscription: Disposable? = null

    override fun onRecycled() {
        super.onRecycled()
        // Disposing stops the progress observer from updating the views of a row that has been
        // recycled.
        subscription?.dispose()
        subscription = null
    }

    override fun setFavouriteState(isSelected: Boolean) {
        // Writing to the model lets a later bind restore the state, since bindViews reads
        // podcastContent.isFavourite. When no binding is attached, only the model changes.
        podcastContent.isFavourite = isSelected
        binding?.favouriteButton?.isSelected = isSelected
    }

    private fun onPlayVideoClick() {
        podcastContent.videoAction?.let { ActionDispatcher.dispatch(it) }
    }

    private fun onSeriesClick() {
        podcastContent.seriesAction?.let { ActionDispatcher.dispatch(it) }
    }

    /**
     * Runs the episode's action, then loads the episode as PodcastLoadAction does.
     */
    private fun handlePodcastAction(action: Action?, episodeId: String) {
        action?.let { ActionDispatcher.dispatch(it, PodcastLoadAction(episodeId)) }
    }
}
