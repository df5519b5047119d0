package podcast

import dk.fensanix.feature_podcast_core.platform.service.PodcastService
import qq.a_2

class ClearFlagRunnable(private val service: PodcastService) : a_2 {
    /**
     * Resets pendingClick, which QueueUpdateAction reads when it restarts a different episode.
     */
    override fun run() {
        service.pendingClick = false
    }
}
