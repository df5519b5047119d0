/*
 * When invoked, marks the service's media session inactive and then releases it; nothing happens
 * if the service holds no session.
 */
package video.service

import android.support.v4.media.session.MediaSessionCompat
import dk.fensanix.feature_video_player.service.VideoPlayerService

class ReleaseMediaSessionAction(
    private val service: VideoPlayerService
) : () -> Unit
{
    override fun invoke()
    {
        val session: MediaSessionCompat? = service.mediaSession
        session?.let {
            it.isActive = false
            it.release()
        }
    }
}
