/*
 * Observes the play queue and pairs each emitted queue with the episode passed in. This gives the
 * Pair shape that ApplyQueueChange takes.
 */
package app.podcast.episode

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import io.reactivex.Observable
import podcast.model.PodcastQueueItem

class EpisodeQueueObserver(private val owner: PlaybackViewModel) : (PodcastEpisode) -> Observable<Pair<List<PodcastQueueItem>, PodcastEpisode>> {
  override fun invoke(currentEpisode: PodcastEpisode): Observable<Pair<List<PodcastQueueItem>, PodcastEpisode>> {
    // Every emission is paired with the same episode captured here; it is not looked up again.
    return owner.repository.observeQueue().toObservable()
        .map(PairQueueWithEpisode(currentEpisode))
  }
}
