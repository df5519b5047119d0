package app.feed

import collection.model.CollectionItem
import collection.model.CollectionSubPage
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Media
import formatting.FileSizeFormatter
import app.ui2.ResourceUtils
import video.VideoEpisode
import videores.StringResources as VideoStringResources

/**
 * Maps a list of videos, in reversed order, into a [CollectionSubPage]
 */
object VideoFeedMapper : (List<VideoEpisode>) -> CollectionSubPage {

    override fun invoke(videos: List<VideoEpisode>): CollectionSubPage {
        // asReversed gives a reversed view, so the last video becomes the first item. An empty
        // list gives an empty section.
        return CollectionSubPage(section = videos.asReversed().map {

            val uuid = it.episodeId

            // The poster URL reaches the play action only when the poster media is an image, and
            // null otherwise. The size part is null when nothing is downloaded.
            CollectionItem.VideoEpisode(
                uuid = uuid,
                id = null,
                title = it.episodeTitle,
                description = it.episodeSubtitle,
                description2 = ResourceUtils.getString(VideoStringResources.common_dot_separator_format).format(it.approxDuration, it.downloadItem?.fileSize?.let { FileSizeFormatter.format(it) }),
                description3 = "",
                date = "",
                media = it.posterMedia,
                null,
                accessories = Action.VideoPlay(
                    id = it.episodeId,
                    videoUrl = it.videoUrl,
                    title = it.episodeTitle,
                    seriesName = it.seriesName,
                    category = it.category,
                    producedBy = it.producedBy,
                    (it.posterMedia as? Media.Image)?.url
                )

            )
        } )
    }


}
