package bridge

import dk.fensanix.feature_podcast_core.platform.service.PodcastService

/**
 * What the podcast service's queue handling asks about its player.
 */
class ServiceBridge(private val service: PodcastService) {
    /**
     * True while the current player holds a media item, so a queue update need not start the
     * first available episode.
     */
    fun isActive(): Boolean = service.playerState.currentPlayer.currentMediaItem != null
}
