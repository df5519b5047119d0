/*
 * Implements StreamResolver over an EpisodeRepository: id lookups pass straight through,
 * next-episode resolution loads the whole series and runs EpisodeIndexFinder, and the download
 * check maps the episode's progress state.
 */
package app.podcast.episode

import app.util3.Resource
import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import io.reactivex.Single
import podcast.domain.EpisodeRepository
import podcast.domain.StreamResolver
import podcast.model.ContentLocator
import podcast.model.PlayProgressState

class EpisodeRepositoryImpl(private val remote: EpisodeRepository) : StreamResolver {

    fun getEpisodesByIds(ids: List<String>): Single<List<PodcastEpisode>> {
        return remote.getEpisodesByIds(ids)
    }

    /**
     * seriesId only picks the series to load; episodeId is matched inside it.
     */
    override fun resolve(episodeId: String, seriesId: String): Single<Resource<PodcastEpisode>> {
        return remote.loadSeries(ContentLocator.IdLocator(seriesId))
            .map(EpisodeIndexFinder(episodeId))
    }

    override fun isEpisodeDownloaded(episodeId: String?): Single<Boolean> {
        return when (episodeId) {
            // A null id answers false with no remote call.
            null -> Single.just(false)
            else -> remote.getEpisodeState(episodeId).map(IsCompletedOrStarted)
        }
    }

    object IsCompletedOrStarted : (PlayProgressState) -> Boolean {
        /**
         * Example: a playing state at 0 ms gives false and at 1 ms gives true; idle is always
         * true, and every other state is false.
         */
        override fun invoke(progress: PlayProgressState): Boolean {
            return when (progress) {
                is PlayProgressState.PlayingState -> progress.progressMillis > 0
                is PlayProgressState.IdleState -> true
                else -> false
            }
        }
    }
}
