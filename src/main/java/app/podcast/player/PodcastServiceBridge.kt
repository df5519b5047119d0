/*
 * Implements PlaybackServiceContract on top of PlaybackController: state, events and the
 * connection check pass straight to the delegate. Starting and stopping send Intents to
 * PodcastService.
 */
package app.podcast.player

import android.content.Context
import android.content.Intent
import dk.fensanix.feature_podcast_core.platform.service.PodcastService
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import logging.Logger2
import playback.PlaybackController
import playback.PlaybackServiceContract
import podcast.model.PlaybackEvent
import podcast.model.PodcastPlayback

class PodcastServiceBridge(
    private val context: Context,
    private val delegate: PlaybackController
) : PlaybackServiceContract {


    override fun observeEvents(): Flowable<PodcastPlayback> {
        // LATEST keeps only the newest state when the subscriber falls behind, dropping older
        // ones.
        return delegate.observeState().toFlowable(BackpressureStrategy.LATEST)
    }

    override fun startService(playbackPosition: Long?, playWhenReady: Boolean) {

        Logger2.log("PodcastService - starting")

        val intent = Intent(context, PodcastService::class.java)
        // These extras set the initial play-when-ready flag and the initial position for the
        // service.
        intent.putExtra("INITIAL_PLAY_WHEN_READY", playWhenReady)
        intent.putExtra("INITIAL_POSITION", playbackPosition)

        context.startService(intent)

    }

    override fun sendEvent(event: PlaybackEvent) {
        delegate.onEvent(event)
    }

    override fun isConnected(): Boolean {
        return delegate.isConnected()
    }

    override fun stopService() {

        Logger2.log("PodcastService - stopping")

        val intent = Intent(context, PodcastService::class.java)

        intent.putExtra("STOP_TRIGGERED", true)

        // startService delivers the flagged intent to the service's onStartCommand, so it sees
        // STOP_TRIGGERED. Only then does stopService ask the system to stop it.
        context.startService(intent)

        context.stopService(intent)
    }


}
