/*
 * Binds one video episode row in a perspective details list. It fills text and media from
 * PerspectiveContent.Video, colours the views from the passed text and background colours, and
 * sends clicks to ActionDispatcher. The media tile, the play button and, when an action exists,
 * the text area all dispatch the content's single action; the series row dispatches seriesAction.
 * Unlike the podcast row, it holds no playback subscription, and the favourite state is held in
 * both the content object and the button.
 */
package app.perspective.details

import android.content.res.ColorStateList
import android.view.View
import actions.ActionDispatcher
import app.ui3.SlowClickListener
import app.ui3.setFastClickListener
import dk.fensanix.feature_perspective.R
import dk.fensanix.feature_perspective.databinding.ItemPerspectiveDetailsVideoBinding
import app.decor.ErrorListener
import io.reactivex.disposables.CompositeDisposable
import app.model2.PerspectiveContent
import app.ui2.setTint as setImageTint
import app.ui2.setVisibleOrGone

class VideoEpisodeItem(
    private val videoContent: PerspectiveContent.Video,
    private val textColor: Int,
    private val backgroundColor: Int,
    private val indexText: String,
    disposables: CompositeDisposable,
    errorListener: ErrorListener
) : FavouriteHeaderItem<PerspectiveContent.Video, ItemPerspectiveDetailsVideoBinding>(videoContent, disposables, errorListener) {
    override val bindingInitialization: (View) -> ItemPerspectiveDetailsVideoBinding =
        ItemPerspectiveDetailsVideoBinding::bind
    override val theme: String
        get() = "video_episode"
    override val layoutId: Int
        get() = R.layout.item_perspective_details_video

    override fun bindViews(binding: ItemPerspectiveDetailsVideoBinding) {
        with(binding) {
            media.setMedia(videoContent.media)
            media.clipToOutline = false
            root.clipToOutline = false
            title.text = videoContent.title
            description.text = videoContent.description
            seriesTitle.text = videoContent.seriesTitle
            duration.text = videoContent.formattedDuration
            indexNumber.text = indexText
            // The text area gets a click listener only when the content has an action. Without one
            // its listener is cleared.
            videoContent.action?.let { action ->
                setFastClickListener({ handleAction(action) }, clickableTextArea)
            }
            // Without this, a reused view would keep the text-area listener from the item it
            // showed before.
            if (videoContent.action == null) clickableTextArea.setOnClickListener(null)
            this.title.setTextColor(textColor)
            description.setTextColor(textColor)
            icon.setImageTint(textColor)
            indexNumber.setTextColor(textColor)

            duration.setTextColor(backgroundColor)

            seriesTitle.setTextColor(backgroundColor)
            seriesArrow.setImageTint(backgroundColor)
            // With no series title, the arrow is gone and seriesTitle is set to null.
            seriesArrow.setVisibleOrGone(videoContent.seriesTitle != null)
            favouriteButton.setBackgroundColor(backgroundColor)
            favouriteButton.iconTint = ColorStateList.valueOf(textColor)
            root.setBackgroundColor(backgroundColor)
            bottomBackground.setBackgroundColor(textColor)

            setFastClickListener({ onMediaClick() }, media)
            // The play button uses SlowClickListener and the media tile uses the fast listener,
            // yet both end up dispatching videoContent.action.
            playButton.setOnClickListener(SlowClickListener { onPlayClick() })
            setFastClickListener({ onSeriesClick() }, seriesClickView)
            favouriteButton.setOnClickListener(SlowClickListener { toggleFavourite() })
            // Runs last, once the listeners are wired, so the button's selected flag matches the
            // model on every bind.
            setFavouriteState(videoContent.isFavourite)
        }
    }

    override fun setFavouriteState(isSelected: Boolean) {
        // Writing to the model lets the next bind restore the state. When no binding is attached,
        // only the model changes.
        videoContent.isFavourite = isSelected
        binding?.favouriteButton?.isSelected = isSelected
    }

    private fun onMediaClick() {
        // Does nothing when the video has no action; the tile's listener stays attached either
        // way.
        videoContent.action?.let { ActionDispatcher.dispatch(it) }
    }

    private fun onPlayClick() {
        videoContent.action?.let { ActionDispatcher.dispatch(it) }
    }

    private fun onSeriesClick() {
        videoContent.seriesAction?.let { ActionDispatcher.dispatch(it) }
    }
}
