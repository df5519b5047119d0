package app.actions

import android.view.View

import app.decor.BindingItem
import app.resources13.ResourceLayouts
import app.resources5.StringResources
import app.ui2.DateFormatting
import app.ui2.ResourceUtils
import app.ui3.SlowClickListener
import app.ui3.setFastClickListener

import dk.fensanix.feature_video_pages.databinding.ItemVideoSeriesEpisodeBinding

class VideoSeriesEpisodeViewHolder(
    private val item: VideoSeriesEpisodeItem,
    private val onPlayVideoItemClicked: ActionHandler,
) : BindingItem<Any, ItemVideoSeriesEpisodeBinding>(item) {

    override val bindingInitialization: (View) -> ItemVideoSeriesEpisodeBinding =
        ItemVideoSeriesEpisodeBinding::bind

    override val layoutId: Int
        get() = ResourceLayouts.item_video_series_episode

    /**
     * Fills poster, title and the duration and date line from the episode.
     */
    override fun bindViews(binding: ItemVideoSeriesEpisodeBinding) {
        binding.mediaView.setMedia(item.episode.posterMedia)

        binding.titleView.text = item.episode.episodeTitle
        // Duration and publishing date, joined by the dot separator format
        binding.durationView.text = ResourceUtils.getString(StringResources.common_dot_separator_format).format(
            item.episode.approxDuration,
            DateFormatting.formatDateTime(
                zonedDateTime = item.episode.publishingDate,
                dateTimeFormat = ResourceUtils.getString(StringResources.common_date_format)
            )
        )
        // The play button and the whole row both send the same PlayEpisode action, each through a
        // different click listener.
        binding.playButton.setOnClickListener(SlowClickListener {
            onPlayVideoItemClicked(PlayEpisode(item))
        })
        binding.root.setFastClickListener {
            onPlayVideoItemClicked(PlayEpisode(item))
        }
    }
}
