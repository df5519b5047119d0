/*
 * Attaches each player it receives to the media session connector, which then controls that
 * player.
 */
package dk.fensanix.feature_podcast_core.platform.service

import com.google.android.exoplayer2.Player

class PlayerChangeHandler(private val service: PodcastService) :
    (Player) -> Unit {
    override fun invoke(player: Player) = service.mediaSessionConnector.setPlayer(player)
}
