/*
 * True only while the current player is playing and no seek is pending; the Long argument is
 * ignored.
 */
package podcast

import dk.fensanix.feature_podcast_core.platform.service.PodcastService

class CanPlayPredicate(private val service: PodcastService) : (Long) -> Boolean {
    override fun invoke(p1: Long): Boolean {
        return service.playerState.currentPlayer.isPlaying && !service.isSeekPending
    }
}
