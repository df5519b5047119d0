package dk.fensanix.feature_podcast_core.platform.service

import dk.fensanix.feature_podcast_core.R

/**
 * Any error while loading a series ends in the series-failure message.
 */
class SeriesErrorHandler(private val service: PodcastService) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        rw.a_2.a.c(error)
        service.onMessage(
            service.getString(R.string.carplay_failed_loading_series)
        )
    }
}
