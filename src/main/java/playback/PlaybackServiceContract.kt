package playback

import io.reactivex.Flowable
import podcast.model.PlaybackEvent
import podcast.model.PodcastPlayback

/**
 * Starts and stops the podcast service and forwards player commands to it.
 */
interface PlaybackServiceContract {
    fun observeEvents(): Flowable<PodcastPlayback>

    fun startService(playbackPosition: Long?, playWhenReady: Boolean)

    fun sendEvent(event: PlaybackEvent)

    fun isConnected(): Boolean

    fun stopService()
}
