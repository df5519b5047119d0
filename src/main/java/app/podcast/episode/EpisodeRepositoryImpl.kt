package app.podcast.episode

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import io.reactivex.Single
import podcast.domain.EpisodeRepository
import podcast.domain.PodcastRemote
import podcast.model.ContentLocator
import podcast.model.PlayProgressState

class EpisodeRepositoryImpl(private val remote: PodcastRemote) : EpisodeRepository {

    override fun getEpisodesByIds(ids: List<String>): Single<List<PodcastEpisode>> {
        return remote.getEpisodes(ids)
    }

    override fun findSeriesEpisode(episodeId: String, seriesId: String): Single<Any> {
        // Maps the fetched series to the episode after episodeId.
        return remote.getSeries(ContentLocator.IdLocator(seriesId))
            .map(EpisodeIndexFinder(episodeId))
    }

    override fun isEpisodeDownloaded(episodeId: String?): Single<Boolean> {
        return when (episodeId) {
            // A null id gives false without a remote call.
            null -> Single.just(false)
            else -> remote.isEpisodeDownloaded(episodeId).map(IsCompletedOrStarted)
        }
    }

    object IsCompletedOrStarted : (PlayProgressState) -> Boolean {
        override fun invoke(progress: PlayProgressState): Boolean {
            // Playing counts only once progress passes zero milliseconds; IdleState always counts;
            // anything else does not.
            return when (progress) {
                is PlayProgressState.PlayingState -> progress.progressMillis > 0
                is PlayProgressState.IdleState -> true
                else -> false
            }
        }
    }
}
