package episode.data

import app.db.VideoEpisodeWithDownloadItemDb
import video.VideoEpisode

/**
 * Maps a list of database rows with download data to VideoEpisodes, one per row, in order.
 */
object DbItemListMapper : (List<VideoEpisodeWithDownloadItemDb>) -> List<VideoEpisode> {

    override fun invoke(dbItem: List<VideoEpisodeWithDownloadItemDb>) =
        dbItem.map { it.toVideoEpisode() }

}
