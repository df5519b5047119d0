package handlers

import dk.fensanix.feature_podcast_core.platform.service.PodcastService

/**
 * A change of the stored podcast data re-reads the queue into the player.
 */
class OnPodcastChanges(private val service: PodcastService) : (Unit) -> Unit {
    override fun invoke(change: Unit) {
        service.refreshEpisodeList()
    }
}
