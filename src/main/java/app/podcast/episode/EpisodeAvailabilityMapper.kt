/*
 * Turns an episode into a Completable. An episode whose download item reports complete finishes at
 * once. Any other episode, whether partly downloaded or not downloaded, waits on the availability
 * checker's observeAvailability.
 */
package app.podcast.episode

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import io.reactivex.Completable

class EpisodeAvailabilityMapper(
    val provider: PlayerRepository,
) : (PodcastEpisode) -> Completable {
    override fun invoke(it: PodcastEpisode): Completable {
        return if (null != it.downloadItem) {
            if (it.downloadItem!!.isComplete()) {
                return Completable.complete()
            }
            provider.availabilityChecker.observeAvailability()
        } else {
            provider.availabilityChecker.observeAvailability()
        }
    }
}
