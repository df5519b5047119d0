/*
 * When invoked, detaches the player from the service's media session connector; does nothing if
 * there is no connector.
 */
package video.service

import dk.fensanix.feature_video_player.service.VideoPlayerService

class ClearFocusAction(
    private val service: VideoPlayerService
) : () -> Unit
{
    override fun invoke()
    {
        service.mediaSessionConnector?.setPlayer(null)
    }
}
