package podcast

import dk.fensanix.feature_podcast_core.platform.service.PodcastService
import io.reactivex.functions.Action

class ClearFlagRunnable(private val service: PodcastService) : Action {
    /**
     * Resets isResolvingStream, which QueueUpdateAction reads when it restarts a different episode.
     */
    override fun run() {
        service.isResolvingStream = false
    }
}
