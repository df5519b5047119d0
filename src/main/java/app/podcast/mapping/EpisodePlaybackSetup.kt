/*
 * Saves an episode's played state, then returns the stored episode for the url given at
 * construction.
 */
package app.podcast.mapping

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import io.reactivex.Single

internal class EpisodePlaybackSetup(
    private val repository: PodcastRepositoryImpl,
    private val url: String
) : Function1<PodcastEpisode, Single<PodcastEpisode>> {
    override fun invoke(episode: PodcastEpisode): Single<PodcastEpisode> {
        // The lookup is subscribed only after the update completes, and a failed update skips it.
        return repository.localDataSource.updatePlayedState(listOf(episode))
            .andThen(repository.localDataSource.findEpisode(url))
    }
}
