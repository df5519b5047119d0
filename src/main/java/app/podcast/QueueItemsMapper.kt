/*
 * Converts each episode-with-download row into a domain episode, keeping the list order. An empty
 * list gives an empty list.
 */
package app.podcast

import app.podcast.db.PodcastEpisodeWithDownloadItemDb
import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode

object QueueItemsMapper : (List<PodcastEpisodeWithDownloadItemDb>) -> List<PodcastEpisode> {
    override fun invoke(dbItem: List<PodcastEpisodeWithDownloadItemDb>): List<PodcastEpisode> {
        return dbItem.map { it.episodeDb.toPodcastEpisode(it.downloadItemDb) }
    }
}
