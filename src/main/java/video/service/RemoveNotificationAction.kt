/*
 * When invoked, detaches the player from the service's notification manager, the same step that
 * HideNotificationAction takes.
 */
package video.service

import dk.fensanix.feature_video_player.service.VideoPlayerService

class RemoveNotificationAction(
    private val service: VideoPlayerService
) : () -> Unit
{
    override fun invoke()
    {
        service.notificationManager?.setPlayer(null)
    }
}
