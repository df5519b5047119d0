/*
 * Builds a Pair with the queue first and the episode captured at construction second.
 */
package app.podcast.episode

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import podcast.model.PodcastQueueItem

internal class PairQueueWithEpisode(
  private val episode: PodcastEpisode
) : (List<PodcastQueueItem>) -> Pair<List<PodcastQueueItem>, PodcastEpisode> {
  override fun invoke(queue: List<PodcastQueueItem>): Pair<List<PodcastQueueItem>, PodcastEpisode> {
    return queue to episode
  }
}
