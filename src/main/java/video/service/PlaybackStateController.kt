/*
 * Hands playback between the local ExoPlayer and the Cast player as Cast sessions open and close.
 * It works only through the video service's shared state: both players, the playlist and its
 * current index, the session flag, the connector and the notification manager. Each direction
 * moves just the current playlist item, at the other player's last position, and starts it playing
 * only when flagOne is set.
 */
package video.service

import dk.fensanix.feature_video_player.service.VideoPlayerService
import app.resources20.StringResources
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener
import com.google.android.exoplayer2.source.MediaSource
import timber.log.Timber

class PlaybackStateController(
    private val service: VideoPlayerService
) : SessionAvailabilityListener
{
    /**
     * A Cast session opened: the current video moves to the Cast device at the local position and
     * the local player pauses.
     */
    override fun onCastSessionAvailable()
    {
        try
        {
            val castPlayer = service.castPlayer
            if (castPlayer != null)
            {
                // The position is read before the local player is paused, so the Cast player
                // resumes where the local player was; it starts at 0 if there is no local player.
                val contentPosition = service.exoPlayer?.currentPosition ?: 0L
                service.exoPlayer?.playWhenReady = false
                service.playlist?.let { playlist ->
                    val item = playlist.mediaSources.getOrNull(playlist.currentIndex)
                    if (item != null)
                    {
                        castPlayer.setMediaItems(java.util.Collections.singletonList(item.mediaItem), 0, contentPosition)
                        if (service.playerConfiguration.flagOne)
                        {
                            castPlayer.playWhenReady = true
                        }
                        service.updateConnector()
                    }
                }
            }
        }
        catch (error: Exception)
        {
            // A failed handover is logged and shown as a generic error title, and the steps after
            // the catch still run.
            Timber.e(error)
            service.errorSubject.onNext(service.getString(StringResources.common_error_state_title))
        }
        // These steps run even when the handover failed or there was no Cast player.
        service.setSessionActive(true)
        service.notificationManager?.setPlayer(service.castPlayer)
    }

    /**
     * The Cast session ended: the current video goes back to the local player at the Cast
     * position.
     */
    override fun onCastSessionUnavailable()
    {
        // This is read before stop below halts the Cast player.
        service.skipEndEvent = service.castPlayer?.isPlaying ?: false
        val position = service.castPlayer?.currentPosition ?: 0L
        service.castPlayer?.stop()
        service.playlist?.let { playlist ->
            playlist.mediaSources.getOrNull(playlist.currentIndex)?.let {
                service.exoPlayer?.let { player ->
                    player.setMediaSources(java.util.Collections.singletonList<MediaSource>(it), 0, position)
                    player.prepare()
                }
                if (service.playerConfiguration.flagOne)
                    service.exoPlayer?.playWhenReady = true
            }
        }
        service.setSessionActive(false)
        service.updateConnector()
        service.notificationManager?.setPlayer(null)
    }
}
