package podcast

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import dk.fensanix.feature_podcast_core.platform.service.PodcastService

class EpisodesCallback(private val service: PodcastService) : (List<PodcastEpisode>) -> Unit {
    override fun invoke(episodes: List<PodcastEpisode>) {
        // An empty list stops playback only after a stop-triggered start; otherwise nothing
        // happens.
        if (service.isStopTriggered && episodes.isEmpty()) {
            service.stopPlayback()
        }
    }
}
