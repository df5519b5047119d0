/*
 * Turns an episode into a Completable that asks the local source to play it; observeEpisode
 * applies it after the episode lookup.
 */
package app.podcast.mapping

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import io.reactivex.Completable

class EpisodeDeferredMapper(private val owner: PodcastRepositoryImpl) : (PodcastEpisode) -> Completable {
    override fun invoke(episode: PodcastEpisode): Completable {
        // fromAction defers playEpisode until subscription.
        return Completable.fromAction { owner.localDataSource.playEpisode(episode) }
    }
}
