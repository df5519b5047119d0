/*
 * Logs a podcast loading error, then resumes the player if the service has a current episode;
 * otherwise shows the failed-loading-podcasts message.
 */
package dk.fensanix.feature_podcast_core.platform.service

import dk.fensanix.feature_podcast_core.R
import timber.log.Timber

class PodcastErrorHandler(private val service: PodcastService) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Timber.e(it)
        when {
            service.getCurrentEpisode() != null -> service.playerState.currentPlayer.play()
            else -> service.onMessage(
                service.getString(R.string.carplay_failed_loading_podcasts)
            )
        }
    }
}
