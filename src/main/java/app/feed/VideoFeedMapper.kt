/*
 * Turns video episodes into collection video items shown in reverse of the input order. Each item
 * gets a dot-separated description of duration and file size, the poster as media, and a video
 * play action built from the episode.
 */
package app.feed

import collection.model.CollectionItem
import collection.model.CollectionSubPage
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Media
import android.text.format.Formatter
import app.ui2.ResourceUtils
import video.VideoEpisode
import app.res.StringResources as VideoStringResources

/**
 * Maps a list of videos, in reversed order, into a [CollectionSubPage]
 */
object VideoFeedMapper : (List<VideoEpisode>) -> CollectionSubPage {

    override fun invoke(videos: List<VideoEpisode>): CollectionSubPage {
        return CollectionSubPage(items = videos.asReversed().map {

            val uuid = it.id

            // When the episode has no download item or file size, null goes into the description
            // format in place of the formatted size.
            CollectionItem.VideoEpisode(
                id = uuid,
                favouriteUrl = null,
                title = it.title,
                subtitle = it.subtitle,
                description = ResourceUtils.getString(VideoStringResources.common_dot_separator_format).format(it.approxDuration, it.downloadItem?.fileSize?.let { Formatter.formatShortFileSize(ResourceUtils.context, it.size) }),
                generalSubtitle = "",
                generalDescription = "",
                media = it.posterMedia,
                action = null,
                playButtonAction = Action.VideoPlay(
                    id = it.id,
                    url = it.videoUrl,
                    title = it.title,
                    seriesTitle = it.seriesName,
                    categoryName = it.category,
                    producedBy = it.producedBy,
                    imageUrl = (it.posterMedia as? Media.Image)?.url
                )

            )
        } )
    }


}
