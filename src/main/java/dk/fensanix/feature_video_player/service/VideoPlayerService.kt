/*
 * Runs video playback apart from the activity. onCreate builds an ExoPlayer, a media session with
 * its connector and a notification manager, plus a CastPlayer sharing the same listener when Cast
 * is available. onStartCommand passes the intent's list to play, which resets the playlist and
 * starts one item at a time through startItem; playNext advances it. Player events are pushed into
 * Rx subjects that VideoPlayerViewModel follows once the activity binds. The Cast player while a
 * session is available, or else ExoPlayer, drives the connector and the skip buttons.
 */
package dk.fensanix.feature_video_player.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat
import app.resources20.StringResources
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.gms.cast.framework.CastContext
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import playback.DefaultPlaybackFlags
import playback.PlaybackFlags
import playback.VideoItem
import playback.media.MediaMetadataProvider
import playback.media.NotificationDescriptionAdapter
import video.service.ErrorLogger
import video.service.PlaybackStateController
import video.service.PlayingStateHandler
import video.service.ReleaseMediaSessionAction
import video.service.RemoveNotificationAction
import videoplayer.PlaylistMediaSources

/**
 * Plays a list of videos on ExoPlayer, or on a Cast device while a Cast session is open, with a
 * media session and a notification. Activities bind to it and follow its streams.
 */
class VideoPlayerService : Service() {

    /** What a bound activity gets: the service itself and the skip buttons. */
    inner class PlayerBinder : Binder() {
        /**
         * Gives the bound activity direct access to the service's players and subjects; the skip
         * methods move the active player by 10 seconds either way.
         */
        val service: VideoPlayerService get() = this@VideoPlayerService

        fun skipForward() = seekBy(SKIP_MILLIS)

        fun skipBackward() = seekBy(-SKIP_MILLIS)
    }

    private val binder = PlayerBinder()

    var exoPlayer: ExoPlayer? = null
    var castPlayer: CastPlayer? = null
    var castContext: CastContext? = null
    var mediaSession: MediaSessionCompat? = null
    var mediaSessionConnector: MediaSessionConnector? = null
    var notificationManager: PlayerNotificationManager? = null
    private var metadataProvider: MediaMetadataProvider? = null

    internal var playlist: PlaylistMediaSources? = null
    private var items: List<VideoItem> = emptyList()
    /**
     * Holds the one-shot listener that seeks to a saved progress, so that starting another item
     * can remove it before it fires for the wrong video.
     */
    private var pendingSeekListener: Player.Listener? = null

    /** How the current list plays; flagOne starts playback as soon as the player is ready. */
    var playerConfiguration: PlaybackFlags = DefaultPlaybackFlags

    /** Set when playback moves to the Cast device while playing, so the local end is not taken as the end of the video. */
    var skipEndEvent = false

    /**
     * The BehaviorSubjects replay their last value to a new subscriber, so a rebound activity sees
     * the current list, state, focus and title. Errors and ready events are only seen by
     * subscribers present when they happen.
     */
    val errorSubject: PublishSubject<String> = PublishSubject.create()
    val videoItems: BehaviorSubject<List<VideoItem>> = BehaviorSubject.createDefault(emptyList())
    val readyEvents: PublishSubject<Unit> = PublishSubject.create()
    val playerStates: BehaviorSubject<PlayerState> = BehaviorSubject.create()
    val focusStates: BehaviorSubject<FocusState> = BehaviorSubject.create()
    val titles: BehaviorSubject<String> = BehaviorSubject.create()

    /**
     * Registered on both ExoPlayer and the CastPlayer, so events from either player reach the same
     * subjects.
     */
    private val listener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            playerStates.onNext(if (isPlaying) PlayerState.Played else PlayerState.Paused())
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_READY -> readyEvents.onNext(Unit)
                Player.STATE_ENDED -> {
                    // The flag swallows exactly one ended event and is cleared by it; only a later
                    // end reaches PlayingStateHandler.
                    if (skipEndEvent) skipEndEvent = false else PlayingStateHandler(this@VideoPlayerService)(true)
                }
                else -> Unit
            }
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            // ExoPlayer reports this reason because onCreate lets it handle audio focus. Any other
            // change that sets playWhenReady true is reported as focus gained, including a user
            // pressing play.
            if (reason == Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS) {
                focusStates.onNext(FocusState.Lost(FocusLoss.Transient))
                playerStates.onNext(PlayerState.Paused(FocusLoss.Transient))
            } else if (playWhenReady) {
                focusStates.onNext(FocusState.Gained)
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            // The raw error goes to ErrorLogger, while subscribers get only a generic localized
            // title.
            ErrorLogger(error)
            errorSubject.onNext(getString(StringResources.common_error_state_title))
        }
    }

    override fun onCreate() {
        super.onCreate()
        val player = ExoPlayer.Builder(this).build().apply {
            // The true argument lets ExoPlayer take and give up audio focus itself, which produces
            // the focus-loss events handled in the listener.
            setAudioAttributes(
                AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).build(),
                true
            )
            addListener(listener)
        }
        exoPlayer = player

        val session = MediaSessionCompat(this, TAG)
        mediaSession = session
        val connector = MediaSessionConnector(session)
        metadataProvider = MediaMetadataProvider(this, connector)
        connector.setMediaMetadataProvider(metadataProvider)
        mediaSessionConnector = connector

        notificationManager = PlayerNotificationManager.Builder(this, NOTIFICATION_ID, CHANNEL_ID)
            .setChannelNameResourceId(com.google.android.exoplayer2.ui.R.string.exo_track_selection_title_video)
            .setMediaDescriptionAdapter(NotificationDescriptionAdapter.SessionDescriptionProvider(session.controller))
            .build()
            .apply { setMediaSessionToken(session.sessionToken) }

        // The Cast framework is optional: without Google Play services the video plays locally.
        castContext = runCatching { CastContext.getSharedInstance(this) }.getOrNull()
        castContext?.let { context ->
            castPlayer = CastPlayer(context).apply {
                addListener(listener)
                setSessionAvailabilityListener(PlaybackStateController(this@VideoPlayerService))
            }
        }
        // Sets the connector's player once at start; a Cast session opening or closing later needs
        // another call to switch players.
        updateConnector()
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let { start ->
            val list = start.getParcelableArrayListExtra<VideoItem>(EXTRA_ITEMS)
            // A null intent or an empty or missing list leaves current playback untouched. A
            // missing index starts at 0, and missing flags fall back to DefaultPlaybackFlags.
            if (!list.isNullOrEmpty()) {
                val flagsExtra = start.getParcelableExtra<PlaybackFlags>(EXTRA_FLAGS) ?: DefaultPlaybackFlags
                play(list, start.getIntExtra(EXTRA_START_INDEX, 0), flagsExtra)
            }
        }
        return START_NOT_STICKY
    }

    /** Replaces the playlist and plays it from [startIndex], resuming an item at its saved progress. */
    fun play(list: List<VideoItem>, startIndex: Int, flags: PlaybackFlags) {
        items = list
        playerConfiguration = flags
        val sources = PlaylistMediaSources(list)
        playlist = sources
        // The list must not be empty, because with lastIndex -1 coerceIn throws. Example with
        // three items: a start index of 7 becomes 2, and -1 becomes 0.
        sources.currentIndex = startIndex.coerceIn(0, list.lastIndex)
        videoItems.onNext(list)
        startItem(sources.currentIndex)
    }

    private fun startItem(index: Int) {
        val sources = playlist ?: return
        // A missing playlist or an index outside items ends the call with nothing changed.
        val item = items.getOrNull(index) ?: return
        sources.currentIndex = index
        titles.onNext(item.title.orEmpty())
        metadataProvider?.update(item)
        val player = exoPlayer ?: return
        // Drops a seek still waiting from the previous item, so its percentage is not applied to
        // this one.
        pendingSeekListener?.let { player.removeListener(it) }
        pendingSeekListener = null
        player.setMediaSource(sources.mediaSources[index])
        player.prepare()
        item.progressPercentage?.let { percentage ->
            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_READY) {
                        player.removeListener(this)
                        pendingSeekListener = null
                        // Seeks only once the duration is known. Example: 25 percent of a 600000
                        // ms video gives 600000 * 25 / 100f = 150000 ms.
                        if (player.duration != C.TIME_UNSET) player.seekTo((player.duration * percentage / 100f).toLong())
                    }
                }
            }.also { pendingSeekListener = it })
        }
        // flagOne decides whether the item starts on its own once prepared; the saved-progress
        // seek happens either way.
        player.playWhenReady = playerConfiguration.flagOne
        notificationManager?.setPlayer(activePlayer())
    }

    /** Moves to the next video of the list; after the last one playback stops. */
    fun playNext() {
        val next = (playlist?.currentIndex ?: return) + 1
        // Example with three items at index 2: next is 3, which is past lastIndex 2, so ExoPlayer
        // is paused instead. With no playlist nothing happens.
        if (next <= items.lastIndex) startItem(next) else exoPlayer?.playWhenReady = false
    }

    private fun activePlayer(): Player? =
        castPlayer?.takeIf { it.isCastSessionAvailable } ?: exoPlayer

    fun updateConnector() {
        mediaSessionConnector?.setPlayer(activePlayer())
    }

    fun setSessionActive(active: Boolean) {
        mediaSession?.isActive = active
    }

    private fun seekBy(offsetMillis: Long) {
        activePlayer()?.let { player ->
            val duration = player.duration
            val target = (player.currentPosition + offsetMillis).coerceAtLeast(0L)
            // Example: at 5000 ms, skipping back 10000 gives -5000, clamped to 0. At 595000 ms of
            // a 600000 ms video, skipping ahead gives 605000, clamped to 600000. With an unknown
            // duration only the lower bound applies.
            player.seekTo(if (duration != C.TIME_UNSET) target.coerceAtMost(duration) else target)
        }
    }

    override fun onDestroy() {
        // The notification and the connector are detached before the players are released, so
        // neither is left pointing at a released player.
        RemoveNotificationAction(this)()
        mediaSessionConnector?.setPlayer(null)
        ReleaseMediaSessionAction(this)()
        castPlayer?.setSessionAvailabilityListener(null)
        castPlayer?.release()
        exoPlayer?.release()
        exoPlayer = null
        super.onDestroy()
    }

    companion object {
        private const val TAG = "VideoPlayerService"
        private const val NOTIFICATION_ID = 2
        private const val CHANNEL_ID = "video_playback"
        private const val SKIP_MILLIS = 10_000L
        const val EXTRA_ITEMS = "extra_video_items"
        const val EXTRA_START_INDEX = "extra_start_index"
        const val EXTRA_FLAGS = "extra_playback_flags"
    }
}
