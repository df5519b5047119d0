package episode.data

import app.db.VideoEpisodeWithDownloadItemDb
import video.VideoEpisode

/**
 * Turns one database row with its download item into a VideoEpisode, for use as a function.
 */
object DbItemMapper : (VideoEpisodeWithDownloadItemDb) -> VideoEpisode {

    override fun invoke(item: VideoEpisodeWithDownloadItemDb) =
        item.toVideoEpisode()

}
