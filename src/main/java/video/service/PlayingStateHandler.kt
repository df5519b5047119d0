/*
 * When given true, moves the service on to the next item; false is ignored.
 */
package video.service

import dk.fensanix.feature_video_player.service.VideoPlayerService

class PlayingStateHandler(
    private val service: VideoPlayerService
) : (Boolean) -> Unit
{
    override fun invoke(p1: Boolean)
    {
        if (p1)
        {
            service.playNext()
        }
    }
}
