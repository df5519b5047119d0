package app.feed

import collection.model.CollectionItem
import collection.model.CollectionSubPage
import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.modules.Accessory
import formatting.FileSizeFormatter
import podcastres.StringResources
import app.ui2.ResourceUtils

/**
 * Maps a list of podcast episodes, in reversed order, into a [CollectionSubPage]
 */
object PodcastFeedMapper : (List<PodcastEpisode>) -> CollectionSubPage {

    override fun invoke(podcasts: List<PodcastEpisode>): CollectionSubPage {
        // asReversed gives a reversed view, so the last episode becomes the first item in the
        // section. An empty list gives an empty section.
        return CollectionSubPage(section = podcasts.asReversed().map {

                // The same id is passed to the item and to its play action.
                val uuid = it.episodeId

                // The second format argument is null when the episode has no download item or no
                // file size.
                CollectionItem.PodcastEpisode2(
                    uuid = uuid,
                    id = null,
                    title = it.episodeName,
                    description = it.subtitle,
                    description2 = ResourceUtils.getString(StringResources.common_dot_separator_format)
                        .format(it.audioTrack.url , it.downloadItem?.fileSize?.let { FileSizeFormatter.format(it) }),
                    description3 = "",
                    date = "",
                    media = it.media,
                    null,
                    accessories = Accessory.PlayerProgress(
                        duration = it.episodeId,
                        event = Action.PodcastPlay(
                            duration = uuid,
                            title = it.episodeName,
                            series = it.seriesName,
                            captureContext = it.category
                        )
                    )

                )
        } )
    }
}
