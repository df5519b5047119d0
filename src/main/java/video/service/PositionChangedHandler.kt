/*
 * Asks the service to check recommendations on every position update, whatever the position value.
 */
package video.service

import dk.fensanix.feature_video_player.service.VideoPlayerService

class PositionChangedHandler(
    private val service: VideoPlayerService
) : (Long) -> Unit
{
    override fun invoke(p1: Long)
    {
        service.checkRecommendations()
    }
}
