/*
 * Room relation result that joins a queue row to its episode and to the download row, both matched
 * on episode_id. The episode is non-null, while the download is null if no row matches.
 */
package app.podcast.db

import androidx.room.Embedded
import androidx.room.Relation
import download.model.DownloadItemDb

class PodcastQueueItemWithEpisode(
    @Embedded
    @JvmField val queueItem: PodcastQueueItemDb,
    @Relation(
        parentColumn = "episode_id",
        entityColumn = "id"
    )
    @JvmField val episodeDb: PodcastEpisodeDb,
    @Relation(
        parentColumn = "episode_id",
        entityColumn = "id"
    )
    @JvmField val downloadItem: DownloadItemDb?
)
