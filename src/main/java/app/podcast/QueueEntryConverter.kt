/*
 * Converts joined queue rows into domain queue items. Each row's episode and download item become
 * an episode, and the row's order value is kept.
 */
package app.podcast

import app.podcast.db.PodcastQueueItemWithEpisode
import podcast.model.PodcastQueueItem

object QueueEntryConverter : (List<PodcastQueueItemWithEpisode>) -> List<PodcastQueueItem> {
    override fun invoke(queue: List<PodcastQueueItemWithEpisode>): List<PodcastQueueItem> {
        return queue.map {
            PodcastQueueItem(it.episodeDb.toPodcastEpisode(it.downloadItem), it.queueItem.order)
        }
    }
}
