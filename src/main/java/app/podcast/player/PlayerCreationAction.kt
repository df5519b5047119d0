package app.podcast.player

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes

class PlayerCreationAction(
        private val controller: PodcastPlaybackController
) : () -> ExoPlayer {

    override fun invoke(): ExoPlayer {

        val player = controller.run {

            val audioAttributes = AudioAttributes.Builder()
                    .setContentType(C.CONTENT_TYPE_MUSIC)
                    .setUsage(C.USAGE_MEDIA)
                    .build()

            ExoPlayer.Builder(context).build().apply {
                // Passing true lets ExoPlayer manage audio focus for these attributes.
                setAudioAttributes(audioAttributes, true)

                // Pauses playback when audio output becomes noisy, such as when headphones are
                // unplugged.
                setHandleAudioBecomingNoisy(true)

                // The player waits idle and paused: the first queue update gives it the playlist
                // and the saved position and prepares it (QueueUpdateAction). Prepared here, with
                // no media, it ended at once and that update started from 0. Playback starts only
                // when playWhenReady is set elsewhere.
                playWhenReady = false

                // This is the same listener the cast player uses, so events come from whichever
                // player is active.
                addListener(eventListener)
            }
        }

        return player
    }


}
