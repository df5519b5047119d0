package app.podcast

import app.podcast.db.PodcastEpisodeWithDownloadItemDb

object QueueItemsMapper : (List<PodcastEpisodeWithDownloadItemDb>) -> List<Any> {
    override fun invoke(dbItem: List<PodcastEpisodeWithDownloadItemDb>): List<Any> {
        // Keeps list order; each episode is converted together with its download item.
        return dbItem.map { it.episode.toDomainEpisode(it.downloadItem) }
    }
}
