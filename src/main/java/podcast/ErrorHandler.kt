/*
 * Logs the error with Timber, then passes the episode it was built with, possibly null, to
 * playOrStop.
 */
package podcast

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import dk.fensanix.feature_podcast_core.platform.service.PodcastService
import timber.log.Timber

class ErrorHandler(
    private val service: PodcastService,
    private val episode: PodcastEpisode?
) : (Throwable) -> Unit {
    override fun invoke(err: Throwable) {
        Timber.e(err)
        service.playOrStop(episode)
    }
}
