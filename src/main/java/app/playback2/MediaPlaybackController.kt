/*
 * Drives a media session through MediaControllerCompat and publishes its state as PodcastPlayback
 * values on a BehaviorSubject. connect() attaches the controller callback and starts a 100 ms poll
 * that pushes position updates. disconnect() emits a final UNKNOWN state and tears both down.
 * Events passed to onEvent before any controller exists are queued and replayed once the session
 * reports ready. Status is mapped from PlaybackStateCompat, falling back to the cast session when
 * there is no local state.
 */
package app.playback2

import android.content.Context
import android.media.MediaMetadata
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import java.util.concurrent.TimeUnit
import com.google.android.gms.cast.framework.CastContext
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import playback.PlaybackController
import podcast.model.PlaybackEvent
import podcast.model.PlaybackStatus
import podcast.model.PodcastPlayback
import logging.Logger2

class MediaPlaybackController(private val context: Context) : PlaybackController {
    private var progressSubscription: Disposable? = null
    private var mediaController: MediaControllerCompat? = null
    /**
     * BehaviorSubject replays the last emitted state to each new subscriber of observeState().
     */
    private val stateSubject = BehaviorSubject.create<PodcastPlayback>()
    /**
     * Track duration in ms from the latest metadata; it is null until metadata arrives or when
     * metadata is null, and while null, forward seeking does nothing.
     */
    private var durationMs: Int? = null
    /**
     * Holds events received while no controller is connected; it is emptied on replay and on
     * disconnect.
     */
    private val pendingEvents = ArrayList<PlaybackEvent>()

    private val controllerCallback = object : MediaControllerCompat.Callback() {
        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            super.onMetadataChanged(metadata)
            durationMs = metadata?.getLong(MediaMetadata.METADATA_KEY_DURATION)?.toInt()
        }

        override fun onPlaybackStateChanged(playbackState: PlaybackStateCompat?) {
            super.onPlaybackStateChanged(playbackState)
            Logger2.info("onPlaybackStateChanged - ${playbackState?.state}")
            // Null states are ignored, so the last emitted state stays current.
            if (playbackState == null) return
            stateSubject.onNext(playbackState.toPodcastPlayback())
        }

        override fun onSessionReady() {
            super.onSessionReady()
            if (pendingEvents.isNotEmpty()) {
                // Replays queued events in arrival order, then empties the queue so each runs only
                // once.
                pendingEvents.forEach { handleEvent(it) }
                pendingEvents.clear()
            }
        }
    }

    override fun observeState(): Observable<PodcastPlayback> = stateSubject

    override fun disconnect() {
        val mediaId = getCurrentMediaId()
        val position = (mediaController?.playbackState?.position ?: 0L).toInt()
        // Emits UNKNOWN with the last media id and position before the controller is dropped, so
        // observers keep the final position; position is 0 when there was no playback state.
        stateSubject.onNext(PodcastPlayback(mediaId, PlaybackStatus.UNKNOWN, position))
        pendingEvents.clear()
        mediaController?.unregisterCallback(controllerCallback)
        mediaController = null
        progressSubscription?.dispose()
        progressSubscription = null
    }

    override fun onEvent(event: PlaybackEvent) {
        if (mediaController == null) {
            pendingEvents.add(event)
        } else {
            handleEvent(event)
        }
    }

    override fun connect(token: MediaSessionCompat.Token) {
        // Detaches the callback from any previous controller so a reconnect doesn't leave two
        // controllers feeding the same callback.
        mediaController?.unregisterCallback(controllerCallback)
        mediaController = MediaControllerCompat(context, token).apply {
            registerCallback(controllerCallback)
        }
        progressSubscription?.dispose()
        // Replaces any earlier poll; every 100 ms on the main thread it pushes the current state,
        // so position updates reach observers between state-change callbacks.
        progressSubscription = Observable.interval(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            mediaController?.playbackState?.apply { stateSubject.onNext(this.toPodcastPlayback()) }
        }
    }

    private fun handleEvent(event: PlaybackEvent) {
        when (event) {
            PlaybackEvent.PlayPauseToggle -> {
                // From STOPPED the toggle seeks to 0 and then plays, restarting from the
                // beginning; states other than paused, buffering, playing and stopped are only
                // logged.
                when (mediaController?.playbackState?.state) {
                    PlaybackStateCompat.STATE_PAUSED -> mediaController?.transportControls?.play()
                    PlaybackStateCompat.STATE_BUFFERING, PlaybackStateCompat.STATE_PLAYING -> mediaController?.transportControls?.pause()
                    PlaybackStateCompat.STATE_STOPPED -> {
                        mediaController?.transportControls?.seekTo(0)
                        mediaController?.transportControls?.play()
                    }
                    else -> Logger2.warn("Unexpected playback state: ${mediaController?.playbackState?.state}")
                }
            }
            PlaybackEvent.PlayEvent, PlaybackEvent.PlayEventAlt -> mediaController?.transportControls?.play()
            PlaybackEvent.PauseEvent -> mediaController?.transportControls?.pause()
            PlaybackEvent.StopEvent -> mediaController?.transportControls?.stop()
            is PlaybackEvent.SeekEvent -> {
                // Skips forward 30 s capped at the duration, e.g. position 50 000 with duration 60
                // 000 seeks to 60 000; does nothing while the duration is unknown.
                durationMs?.let { duration ->
                    val newPosition = minOf(event.positionMillis + 30_000, duration)
                    mediaController?.transportControls?.seekTo(newPosition.toLong())
                }
            }
            is PlaybackEvent.RewindEvent -> {
                // Rewinds 15 s clamped at 0, e.g. 10 000 gives -5 000, which becomes 0.
                val newPosition = (event.positionMillis - 15_000).coerceAtLeast(0)
                mediaController?.transportControls?.seekTo(newPosition.toLong())
            }
            is PlaybackEvent.SeekToEvent -> mediaController?.transportControls?.seekTo(event.positionMillis)
        }
    }

    /**
     * Returns an empty id when there is no controller, no metadata or no media id.
     */
    private fun getCurrentMediaId() = (mediaController?.metadata?.mediaMetadata as? MediaMetadata)?.getString(MediaMetadata.METADATA_KEY_MEDIA_ID).orEmpty()

    override fun isConnected() = mediaController != null

    private fun PlaybackStateCompat.toPodcastPlayback(): PodcastPlayback {
        val playbackStatus = when (state) {
            // Reports UNKNOWN only when a cast client exists, isn't playing an ad and has no
            // current queue item; every other case here maps to PAUSED.
            PlaybackStateCompat.STATE_NONE -> {
                // Without a local state, look at the cast session's current queue item
                val remoteMediaClient = CastContext.getSharedInstance()?.sessionManager?.currentCastSession?.remoteMediaClient
                if (remoteMediaClient != null && !remoteMediaClient.isPlayingAd) {
                    val mediaQueueItem = CastContext.getSharedInstance()?.sessionManager?.currentCastSession?.remoteMediaClient?.let { client ->
                        client.mediaStatus?.let { mediaStatus -> mediaStatus.getQueueItemById(mediaStatus.currentItemId) }
                    }
                    if (mediaQueueItem == null) {
                        PlaybackStatus.UNKNOWN
                    } else {
                        PlaybackStatus.PAUSED
                    }
                } else {
                    PlaybackStatus.PAUSED
                }
            }
            PlaybackStateCompat.STATE_PAUSED -> PlaybackStatus.PAUSED
            PlaybackStateCompat.STATE_BUFFERING -> PlaybackStatus.LOADING
            PlaybackStateCompat.STATE_PLAYING -> PlaybackStatus.PLAYING
            PlaybackStateCompat.STATE_STOPPED -> PlaybackStatus.UNKNOWN
            PlaybackStateCompat.STATE_ERROR -> PlaybackStatus.ERROR
            else -> {
                Logger2.warn("Unexpected playback state: $state")
                PlaybackStatus.UNKNOWN
            }
        }
        val currentMediaId = getCurrentMediaId()
        return PodcastPlayback(currentMediaId, playbackStatus, position.toInt())
    }
}
