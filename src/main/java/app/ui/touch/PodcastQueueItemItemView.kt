/*
 * Describes one queue row. It binds the episode's media, texts and drag handle into a
 * CardItemBinding and dims rows that cannot be played with the current connectivity.
 */
package app.ui.touch

import android.view.View
import app.player.ui.CardItemBinding
import app.decor.BindingItem
import app.resources18.ColorIds
import app.resources18.LayoutIds
import podcast.model.PodcastQueueItem
import podcast.seriesitem.formatEntry
import app.ui2.ResourceUtils
import app.ui2.setVisibleOrGone

data class PodcastQueueItemItemView(
        val item: PodcastQueueItem,
        val isInternetAvailable: Boolean,
        val onDragCallback: (View) -> Unit
) : BindingItem<PodcastQueueItem, CardItemBinding>(item) {
    /**
     * Every row reuses the shared binder rather than creating a new one per item.
     */
    override val bindingInitialization: (View) -> CardItemBinding = PodcastQueueItemBinder.instance

    override val layoutId: Int
        get() = LayoutIds.podcast_queue_item

    override fun bindViews(binding: CardItemBinding) {
        binding.run {
            coverArt.loadMedia(item.episode.media)

            val episode = item.episode
            durationText.text = episode.name

            titleText.text = episode.seriesName
            // Hides the series line when the name is empty or only whitespace, so no blank gap is
            // left.
            titleText.setVisibleOrGone(!episode.seriesName.isBlank())

            subtitleText.text = formatEntry(episode)

            // Only a touch on the drag handle starts a drag, not a touch anywhere on the row.
            artwork.setOnTouchListener(DragTouchListener(this@PodcastQueueItemItemView, binding))

            // The overlay stays transparent when online, or when offline with a completed
            // download. Offline with no download, or with an unfinished one, gives the disabled
            // foreground colour.
            val foregroundColor = when {
                isInternetAvailable -> android.R.color.transparent
                episode.downloadItem != null && episode.downloadItem!!.isComplete -> android.R.color.transparent
                else -> ColorIds.queue_item_disabled_foreground
            }
            val foregroundDrawable = ResourceUtils.getDrawable(foregroundColor)
            root.foreground = foregroundDrawable
        }
    }
}
