/*
 * Maps queue items to their episodes in queue order. An empty queue gives an empty list.
 */
package app.podcast.episode

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import podcast.model.PodcastQueueItem

internal object ExtractEpisodeIds : (List<PodcastQueueItem>) -> List<PodcastEpisode> {
  override fun invoke(queue: List<PodcastQueueItem>): List<PodcastEpisode> =
    queue.map { item -> item.episode }
}
