/*
 * Logs a series loading failure and shows the failed-loading-series message through the service,
 * leaving playback as it is.
 */
package dk.fensanix.feature_podcast_core.platform.service

import dk.fensanix.feature_podcast_core.R
import timber.log.Timber

class SeriesErrorHandler(private val service: PodcastService) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.e(error)
        service.onMessage(
            service.getString(R.string.carplay_failed_loading_series)
        )
    }
}
