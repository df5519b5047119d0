package video.service

import dk.fensanix.feature_video_player.service.VideoPlayerService
import h1.i1_2
import app.resources20.StringResources
import m2.t_2
import o1.o_2
import rw.a_2
import sr.x_2

class PlaybackStateController(
    private val service: VideoPlayerService
) : o_2
{
    // Hands the current item and position over from the local player to the cast player.
    override fun a()
    {
        try
        {
            val castPlayer = service.castPlayer
            if (castPlayer != null)
            {
                // Stays 0 when there is no local player, so the cast player starts from the
                // beginning.
                var contentPosition = 0L
                val exoPlayer = service.exoPlayer
                if (exoPlayer != null)
                {
                    contentPosition = exoPlayer.currentPosition
                }
                service.exoPlayer?.w(false)
                service.playlist?.let { playlist ->
                    val item = x_2.t0(playlist.currentIndex, playlist.mediaSources) as t_2?
                    if (item != null)
                    {
                        // Only the current item is sent, as a one-element list at index 0,
                        // starting at the local position.
                        service.castPlayer?.e0(java.util.Collections.singletonList(item.c()), 0, contentPosition)
                        if (service.playerConfiguration.a)
                        {
                            service.castPlayer?.w(true)
                        }
                        service.updateConnector()
                    }
                }
            }
        }
        catch (error: Exception)
        {
            // A failure is logged and reported through errorSubject, but the steps below still
            // run.
            a_2.a.c(error)

            service.errorSubject.onNext(service.getString(StringResources.common_error_state_title))
        }
        // This sits outside the try, so the session is marked active even after a failure or with
        // no cast player.
        service.setSessionActive(true)
        service.notificationManager.session.d(service.castPlayer)
    }

    // Hands the current item and position back from the cast player to the local player.
    override fun b()
    {
        // Read before the cast player is changed; defaults to false when there is no cast player.
        service.skipEndEvent = service.castPlayer?.c() ?: false
        val position = service.castPlayer?.currentPosition ?: 0L
        service.castPlayer?.N(false)
        service.playlist?.let { playlist ->
            (x_2.t0(playlist.currentIndex, playlist.mediaSources) as t_2?)?.let {
                (service.exoPlayer as? i1_2)?.let { handle ->
                    handle.o0()
                    // Hands back the single current item at index 0 with the cast player's last
                    // position, which is 0 without one.
                    handle.d.m0(java.util.Collections.singletonList(it), 0, position, false)
                }
                if (service.playerConfiguration.a)
                    service.exoPlayer?.w(true)
            }
        }
        // Unlike the forward handover, these steps run whether or not a current item was found.
        service.setSessionActive(false)
        service.updateConnector()
        service.notificationManager.session.d(null)
    }
}
