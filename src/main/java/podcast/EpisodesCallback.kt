package podcast

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import dk.fensanix.feature_podcast_core.platform.service.PodcastService

class EpisodesCallback(private val service: PodcastService) : (List<PodcastEpisode>) -> Unit {
    override fun invoke(episodes: List<PodcastEpisode>) {
        // An empty list stops playback only when stopOnEmptyQueue is set; otherwise nothing
        // happens.
        if (service.stopOnEmptyQueue && episodes.isEmpty()) {
            service.stopPlayback()
        }
    }
}
