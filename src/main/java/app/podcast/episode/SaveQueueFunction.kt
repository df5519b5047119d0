/*
 * Hands the received queue to the queue store to save it.
 */
package app.podcast.episode

import podcast.model.PodcastQueueItem

internal class SaveQueueFunction(private val owner: QueueRepository) : (List<PodcastQueueItem>) -> Any {
  override fun invoke(queue: List<PodcastQueueItem>): Any {
    return owner.queueStore.saveQueue(queue)
  }
}
