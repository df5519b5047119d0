/*
 * When invoked, detaches the player from the service's notification manager; does nothing if the
 * manager is null.
 */
package video.service

import dk.fensanix.feature_video_player.service.VideoPlayerService

class HideNotificationAction(
    private val service: VideoPlayerService
) : () -> Unit
{
    override fun invoke()
    {
        service.notificationManager?.setPlayer(null)
    }
}
