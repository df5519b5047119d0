/*
 * Wraps the local source's saveEpisodes call as a function, so a fetched episode list can be
 * stored inside flatMapCompletable.
 */
package app.podcast.mapping

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import io.reactivex.Completable

class EpisodeListStorer(private val repository: PodcastRepositoryImpl) : (List<PodcastEpisode>) -> Completable {
    override fun invoke(it: List<PodcastEpisode>): Completable {
        return repository.localDataSource.saveEpisodes(it)
    }
}
