/*
 * Room relation result that pairs an episode row with the download row whose id equals the episode
 * id, or with null if there is none.
 */
package app.podcast.db

import androidx.room.Embedded
import androidx.room.Relation
import download.model.DownloadItemDb

data class PodcastEpisodeWithDownloadItemDb(
    @Embedded
    @JvmField val episodeDb: PodcastEpisodeDb,
    @Relation(
        parentColumn = "id",
        entityColumn = "id"
    )
    @JvmField val downloadItemDb: DownloadItemDb?
)
