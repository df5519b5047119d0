/*
 * Binds one episode row on a series page: poster media, title, a duration-and-date line, and play
 * taps on both the button and the whole row. Each tap builds a new video play action from the
 * episode and its series and hands it to the action handler. The action carries the poster URL
 * only when the poster is an image; otherwise that field is null.
 */
package app.actions

import android.view.View

import app.decor.BindingItem
import dk.fensanix.allerplay.R
import app.resources5.StringResources
import app.ui2.DateFormatting
import app.ui2.ResourceUtils
import app.ui3.SlowClickListener
import app.ui3.setFastClickListener

import dk.fensanix.feature_video_pages.databinding.ItemVideoSeriesEpisodeBinding
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Media

class VideoSeriesEpisodeViewHolder(
    private val item: VideoSeriesEpisodeItem,
    private val onPlayVideoItemClicked: ActionHandler,
) : BindingItem<Any, ItemVideoSeriesEpisodeBinding>(item) {

    override val bindingInitialization: (View) -> ItemVideoSeriesEpisodeBinding =
        ItemVideoSeriesEpisodeBinding::bind

    override val layoutId: Int
        get() = R.layout.item_video_series_episode

    /**
     * The date line formats the episode's ISO publishing date with the shared date pattern before
     * filling the separator format.
     */
    override fun bindViews(binding: ItemVideoSeriesEpisodeBinding) {
        binding.mediaView.setMedia(item.episode.posterMedia)

        binding.titleView.text = item.episode.title
        // Duration and publishing date, joined by the dot separator format
        binding.durationView.text = ResourceUtils.getString(StringResources.common_dot_separator_format).format(
            item.episode.approxDuration,
            DateFormatting.formatDateTime(
                isoString = item.episode.publishingDate,
                pattern = ResourceUtils.getString(StringResources.common_date_format)
            )
        )
        // The button and the row root use different click helpers, but both send the same play
        // action.
        binding.playButton.setOnClickListener(SlowClickListener {
            onPlayVideoItemClicked.handle(playEpisode(item))
        })
        binding.root.setFastClickListener {
            onPlayVideoItemClicked.handle(playEpisode(item))
        }
    }
}

/**
 * The play action of an episode of the series page.
 */
private fun playEpisode(item: VideoSeriesEpisodeItem): Action.VideoPlay = Action.VideoPlay(
    item.episode.id,
    item.episode.videoUrl,
    item.episode.title,
    item.episode.seriesName,
    item.series.category,
    item.episode.producedBy,
    (item.episode.posterMedia as? Media.Image)?.url,
)
