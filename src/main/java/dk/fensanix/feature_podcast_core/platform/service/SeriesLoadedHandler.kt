/*
 * Plays the first episode of a loaded series' first season, or shows the failed-loading-series
 * message when there is no such episode.
 */
package dk.fensanix.feature_podcast_core.platform.service

import dk.fensanix.feature_podcast_core.R
import podcast.model.TordaRex

class SeriesLoadedHandler(
    private val parent: PodcastService.MediaSessionCallback,
    private val service: PodcastService
) : (TordaRex) -> Unit {
    override fun invoke(series: TordaRex) {
        // This is null when there are no seasons or the first season has no episodes; later
        // seasons are not checked.
        val firstEpisode = series.seasons
            .firstOrNull()
            ?.episodes
            ?.firstOrNull()
            ?.id

        if (firstEpisode != null) {
            parent.playFromId(firstEpisode)
        } else {
            service.onMessage(
                service.getString(R.string.carplay_failed_loading_series)
            )
        }
    }
}
