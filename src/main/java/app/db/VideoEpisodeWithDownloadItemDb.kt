/*
 * Reads an episode row from Room together with the download item whose id matches it, and turns
 * the pair into a domain VideoEpisode.
 */
package app.db

import androidx.room.Embedded
import androidx.room.Relation
import download.model.DownloadItemDb
import video.VideoEpisode

data class VideoEpisodeWithDownloadItemDb(
    @Embedded
    val episodeDb: VideoEpisodeDb,
    @Relation(parentColumn = "id",
        entityColumn = "id")
    val downloadItemDb: DownloadItemDb?,
) {

    /**
     * Arguments are passed by position and must follow the VideoEpisode constructor order. The
     * slot after shareAction always gets null. The download item is converted only when Room found
     * a matching row; otherwise the last argument is null.
     */
    fun toVideoEpisode(): VideoEpisode {
        return VideoEpisode(episodeDb.id,
            episodeDb.title,
            episodeDb.subtitle,
            episodeDb.description,
            episodeDb.seriesName,
            episodeDb.category,
            episodeDb.seasonName,
            episodeDb.episodeNumber,
            episodeDb.videoUrl,
            episodeDb.posterMedia,
            episodeDb.duration,
            episodeDb.approxDuration,
            episodeDb.publishingDate,
            episodeDb.producedBy,
            episodeDb.perspective,
            episodeDb.shareAction,
            null,
            episodeDb.favouriteUrl,
            episodeDb.isFavourite,
            downloadItemDb?.toDownloadItem())
    }
}
