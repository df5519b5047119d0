/*
 * Delegates playing a queue from a given episode id to the repository, passing the queue that was
 * received.
 */
package app.podcast.episode

import podcast.model.PodcastQueueItem

internal class PlayQueueFrom(
  private val owner: PlayerRepositoryImpl,
  private val episodeId: String
) : (List<PodcastQueueItem>) -> Any {
  override fun invoke(queue: List<PodcastQueueItem>): Any {
    return owner.playQueueFrom(episodeId, queue)
  }
}
