/*
 * Turns podcast episodes into collection podcast items shown in reverse of the input order. Each
 * item gets a dot-separated description of duration and file size, and a player-progress accessory
 * whose play action reuses the episode's own fields.
 */
package app.feed

import collection.model.CollectionItem
import collection.model.CollectionSubPage
import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.modules.Accessory
import android.text.format.Formatter
import app.res.StringResources
import app.ui2.ResourceUtils

/**
 * Maps a list of podcast episodes, in reversed order, into a [CollectionSubPage]
 */
object PodcastFeedMapper : (List<PodcastEpisode>) -> CollectionSubPage {

    override fun invoke(podcasts: List<PodcastEpisode>): CollectionSubPage {
        // asReversed gives a reversed view that map then copies, so input [a, b, c] yields items
        // c, b, a.
        return CollectionSubPage(items = podcasts.asReversed().map {

                val uuid = it.id

                // The file size is formatted only when the episode has a download item with a file
                // size; otherwise null goes into the format call. The progress id and the play
                // action id are both the episode id, which ties the progress shown to that
                // episode's playback.
                CollectionItem.PodcastEpisode2(
                    id = uuid,
                    favouriteUrl = null,
                    title = it.name,
                    subtitle = it.subtitle,
                    description = ResourceUtils.getString(StringResources.common_dot_separator_format)
                        .format(it.audioTrack.approxDuration , it.downloadItem?.fileSize?.let { Formatter.formatShortFileSize(ResourceUtils.context, it.size) }),
                    generalSubtitle = "",
                    generalDescription = "",
                    media = it.media,
                    action = null,
                    accessory = Accessory.PlayerProgress(
                        progressId = it.id,
                        action = Action.PodcastPlay(
                            id = uuid,
                            title = it.name,
                            seriesTitle = it.seriesName,
                            categoryName = it.category
                        )
                    )

                )
        } )
    }
}
