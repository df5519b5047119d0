/*
 * Builds one state lookup per queued episode and maps each through EpisodeDetailsMapper for that
 * episode. It then collects the results into a list.
 */
package app.podcast.episode

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import io.reactivex.Observable
import io.reactivex.Single
import podcast.model.PodcastEpisodeWithProgress

class PrefetchEpisodes(private val repository: PodcastRepositoryImpl) : (List<PodcastEpisode>) -> Single<List<PodcastEpisodeWithProgress>> {

    override fun invoke(t: List<PodcastEpisode>): Single<List<PodcastEpisodeWithProgress>> {
        // concatMap subscribes to each lookup only after the previous one finishes, so results
        // keep input order, and any failing lookup fails the whole list.
        return Observable.fromIterable(t.map { episode ->
            repository.remote.getEpisodeState(episode.id).map(EpisodeDetailsMapper(episode))
        })
            .concatMap { it.toObservable() }
            .toList()
    }
}
