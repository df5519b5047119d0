package playback

import android.support.v4.media.session.MediaSessionCompat
import io.reactivex.Observable
import podcast.model.PlaybackEvent
import podcast.model.PodcastPlayback

/**
 * Client side of the podcast service's media session: sends player commands and reports the
 * playback state.
 */
interface PlaybackController {
    fun observeState(): Observable<PodcastPlayback>

    fun connect(token: MediaSessionCompat.Token)

    fun disconnect()

    fun onEvent(event: PlaybackEvent)

    fun isConnected(): Boolean
}
