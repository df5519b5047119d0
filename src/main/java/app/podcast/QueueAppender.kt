package app.podcast

import app.podcast.db.PodcastQueueItemDb

class QueueAppender(val repository: PodcastEpisodeRepository, val podcastEpisodeId: String) :
    (Float) -> Any {

    override fun invoke(indexOfLastItem: Float): Any {
        val downloadManager = repository.downloadManager
        // Appends after the last order value, e.g. a last order of 3.0 gives 4.0.
        return downloadManager.insertQueueItem(PodcastQueueItemDb(podcastEpisodeId, indexOfLastItem + 1.0F))
    }
}
