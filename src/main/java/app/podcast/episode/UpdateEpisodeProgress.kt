package app.podcast.episode

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import io.reactivex.Completable

/**
 * Observes the new episode in the queue store and then removes it from the queue. Removal starts
 * only after observing completes, and an error skips it.
 */
internal class UpdateEpisodeProgress(
  private val owner: QueueRepository
) : (PodcastEpisode) -> Completable {
  override fun invoke(newEpisode: PodcastEpisode): Completable {
    val episodeId = newEpisode.id
    return owner.queueStore.observeEpisode(episodeId)
      .andThen(owner.queueStore.removeFromQueue(episodeId))
  }
}
