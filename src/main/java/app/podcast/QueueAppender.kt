/*
 * Appends an episode to the queue by inserting a row whose order is one above the given last
 * index. For example, a last order of 3.0 gives 4.0.
 */
package app.podcast

import app.podcast.db.PodcastQueueItemDb
import io.reactivex.Completable

class QueueAppender(val repository: PodcastEpisodeRepository, val podcastEpisodeId: String) :
    (Float) -> Completable {

    override fun invoke(indexOfLastItem: Float): Completable {
        val downloadManager = repository.downloadManager
        return downloadManager.insertQueueItem(PodcastQueueItemDb(podcastEpisodeId, indexOfLastItem + 1.0F))
    }
}
