/*
 * When invoked, ends the current Cast session and stops casting on the receiver; skipped if there
 * is no cast context.
 */
package video.service

import dk.fensanix.feature_video_player.service.VideoPlayerService

class EnableSessionAction(
    private val service: VideoPlayerService
) : () -> Unit
{
    override fun invoke()
    {
        service.castContext?.sessionManager?.endCurrentSession(true)
    }
}
