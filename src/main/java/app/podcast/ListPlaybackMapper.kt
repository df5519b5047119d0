package app.podcast

import app.podcast.db.PodcastQueueItemDb

class ListPlaybackMapper(val repository: PodcastEpisodeRepository) : (List<PodcastQueueItemDb>) -> Any {
    override fun invoke(list: List<PodcastQueueItemDb>): Any {
        // Stores the whole list in one call, leaving the order values unchanged.
        return repository.downloadManager.insertQueueItems(list)
    }
}
