package app.podcast.mapping

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import io.reactivex.Completable

class EpisodeDeferredMapper(private val owner: PodcastRepositoryImpl) : (PodcastEpisode) -> Completable {
    override fun invoke(episode: PodcastEpisode): Completable {
        // fromCallable defers playEpisode until subscription, and its return value is discarded.
        return Completable.fromCallable(DeferredAction(0, owner, episode))
    }
}
