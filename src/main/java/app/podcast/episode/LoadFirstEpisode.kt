/*
 * Asks the queue store to load the first episode of the queue.
 */
package app.podcast.episode

import podcast.model.PodcastQueueItem

internal class LoadFirstEpisode(
  private val owner: QueueRepository
) : (List<PodcastQueueItem>) -> Any {
  override fun invoke(queue: List<PodcastQueueItem>): Any {
    // On an empty list, first() throws NoSuchElementException, so callers must pass a non-empty
    // queue.
    val firstEpisode = queue.first().episode
    return owner.queueStore.loadEpisode(firstEpisode.episodeId)
  }
}
