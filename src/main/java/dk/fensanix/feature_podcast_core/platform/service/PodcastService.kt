/*
 * Runs podcast playback as a media browser service. It exposes a browse tree (root, queue,
 * podcasts and series) to media clients, drives the player through a media session and a
 * foreground notification, and keeps the player's playlist in step with stored episodes. Data
 * flows from injected repositories as Rx streams into handlers that call back into this service,
 * while PlayerEventListener turns player callbacks into seeking, progress saving, stream
 * resolution and stopping. Many boolean flags on the service are shared by these paths and gate
 * each other; for example, resolveCurrentStream does nothing until refreshEpisodeList has set
 * isQueueSynced. setupMediaSession must run before setupNotification, because the notification
 * reads the session token.
 */
package dk.fensanix.feature_podcast_core.platform.service

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.recyclerview.widget.DiffUtil
import app.carplay.CarContentBrowser as MediaBrowserTree
import app.carplay.CarEpisodesLoadedHandler as PodcastsResultHandler
import app.carplay.LoginStateHandler as OnRootContentChanged
import app.carplay.PodcastLoadErrorHandler as PodcastsErrorHandler
import app.carplay.SeriesEpisodesLoadedHandler as SeriesResultHandler
import app.carplay.SeriesLoadErrorHandler
import app.carplay.UpNextLoadedHandler as QueueResultHandler
import bridge.ServiceBridge
import com.bumptech.glide.Glide
import dk.fensanix.feature_podcast_core.R
import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import dk.fensanix.shared_entities.domain.Media
import podcast.RefreshAction as OnEpisodeFinishedSaved
import podcast.SetPendingFlagAction as OnPlaybackCommand
import podcast.SetSeekPendingAction as OnPlaybackUpdate
import handlers.OnPodcastChanges
import podcast.TickListener as OnProgressTick
import podcast.EpisodesCallback as OnQueueChanged
import podcast.QueueUpdateAction as OnQueueUpdated
import podcast.ErrorHandler as OnStreamResolveError
import podcast.ClearFlagRunnable as OnStreamResolveFinally
import podcast.ResultHandler as OnStreamResolved
import podcast.CanPlayPredicate as ProgressSaveFilter
import handlers.ServiceKeys
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import android.os.ResultReceiver
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.util.NotificationUtil
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import model.EpisodeProgress
import model.EpisodeWithProgress
import podcast.model.PlaybackEvent
import notification.PodcastNotificationManager
import org.koin.android.ext.android.inject
import app.podcast.player.PlayerReleaseAction
import app.podcast.player.PodcastPlaybackController as PodcastPlayer
import app.podcast.player.PodcastQueueUpdatesDispatcher as QueueUpdateCallback
import rx.applySchedulers
import rx.subscribeSafely as subscribeAndIgnore
import rx.subscribeSafely as subscribeOnComplete
import rx.subscribeSafely as subscribeOnNext
import rx.subscribeSafely as subscribeOnSuccess
import playback.PlaybackController as PlaybackEventRepository
import podcast.repository.PlaybackRepository
import podcast.domain.PodcastCatalog as PodcastCatalogRepository
import podcast.domain.PodcastRepository
import podcast.domain.StreamResolver as StreamRepository
import resourceutil.getDrawableUri
import rx.tryOrLog
import dk.brarono.shapeplus.core.util.SchedulerProvider as AppSchedulers
import stopsignal.StopListener
import stopsignal.StopSignalBus
import app.paywall.SubscriptionApi
import dk.fensanix.shared_entities.domain.Action
import timber.log.Timber

/**
 * Implements MediaBrowserTree.Callbacks so the browse tree can call onReady and onMessage back on
 * this service.
 */
class PodcastService : MediaBrowserServiceCompat(), MediaBrowserTree.Callbacks {

    /**
     * These are Koin inject delegates, so each dependency is resolved on first use rather than at
     * construction.
     */
    val playbackRepository: PlaybackRepository by inject()
    val podcastRepository: PodcastRepository by inject()
    val streamResolver: StreamRepository by inject()
    /**
     * Has the same type as podcastRepository; in this class it is only used for the queue stream
     * observed in onStartCommand.
     */
    val queueSource: PodcastRepository by inject()
    val sessionProvider: SubscriptionApi by inject()
    val podcastCatalog: PodcastCatalogRepository by inject()
    val playbackController: PlaybackEventRepository by inject()
    val eventBus: StopSignalBus by inject()

    val serviceBridge by lazy { ServiceBridge(this) }
    /**
     * Holds the service's own subscriptions. onStartCommand clears it before subscribing again, so
     * repeated start commands do not stack observers, and onDestroy clears it near the end.
     */
    val disposables = CompositeDisposable()
    /**
     * A single instance is handed to the player and is also called directly by playFirstAvailable,
     * which reports an empty episode list as a player error.
     */
    val playerListener = PlayerEventListener()
    /**
     * A mutable holder that the session connector reads; updateMetadata fills it and then
     * invalidates the session metadata.
     */
    val metadataProvider = MetadataProvider()

    /**
     * Created on first access, which is normally setupMediaSession during onCreate. It holds the
     * current player, the episode list and the playlist adapter that the rest of the class reads.
     */
    val playerState by lazy { PodcastPlayer(this, playerListener, PlayerChangeHandler(this)) }
    /**
     * Receives this service twice: once as the context and once as the target for the onReady and
     * onMessage callbacks.
     */
    val mediaTree by lazy { MediaBrowserTree(this, this) }

    /**
     * Registered on the stop bus in onCreate, so a signal sent under STOP_KEY ends the service
     * from outside.
     */
    val stopSelfCallback = object : StopListener {
        override fun onStop() {
            stopSelf()
        }
    }

    /**
     * Read from the start intent, defaulting to true. It is forced to false when a browser client
     * connects, and set back to true when a valid media id is prepared or playback starts showing.
     */
    var playWhenReady: Boolean = true
    // The setter gets its own JVM name: setForeground(boolean) is a method of Service itself.
    @set:JvmName("setServiceForeground")
    var isForeground = false
    /**
     * Set only when refreshEpisodeList delivers its first diff; until then resolveCurrentStream
     * returns early.
     */
    var isQueueSynced = false
    /**
     * While this is true, resolveCurrentStream does nothing, and a paused Ready state neither
     * saves progress nor leaves the foreground.
     */
    var isResolvingStream = false
    /**
     * Set before a new stream or episode is prepared; prepareEpisodeStream skips its own
     * startPlayback call while it is true.
     */
    var isTransitioning = false
    /**
     * Cleared by playFirstAvailable, either when no episode is left or when playEpisode completes.
     */
    var isLoadingNext = false
    var isBrowsing = false
    /**
     * True when the start intent carries STOP_TRIGGERED. Such a start only re-subscribes the
     * observers and detaches the notification from the player.
     */
    var isStopTriggered = false
    /**
     * Consumed by the next Ended state, which then stops playback instead of resolving the next
     * stream and resets this flag.
     */
    var isPendingStop = false
    /**
     * A position in milliseconds to seek to on the next Ready state, after which it is cleared;
     * null means no seek is pending.
     */
    var initialPosition: Long? = null

    /**
     * Set when the app moves the playback position; no progress is saved until the next queue
     * update clears it.
     */
    var isSeekPending = false

    /**
     * These lateinit fields are created once by the setup methods. Every teardown path checks
     * isInitialized, because onDestroy can run before setup has finished.
     */
    lateinit var playerNotificationManager: PodcastNotificationManager
    lateinit var mediaSession: MediaSessionCompat
    lateinit var mediaSessionConnector: MediaSessionConnector

    /**
     * A null episode means there is nothing to finish, so playback stops. Otherwise the episode's
     * full duration, in the same seconds unit that saveProgress stores, is written as its
     * progress, and OnEpisodeFinishedSaved handles completion.
     */
    fun playOrStop(episode: PodcastEpisode?) {
        if (episode == null) {
            stopPlayback()
        } else {
            // Stores the full duration as progress, marking the episode as listened to
            val duration = episode.audioTrack.duration
            disposables.add(
                podcastRepository.saveProgress(duration, episode.id).applySchedulers().subscribeOnComplete(
                    OnEpisodeFinishedSaved(this)
                )
            )
        }
    }

    /**
     * Tells connected browser clients to reload both browsable lists.
     */
    override fun onReady() {
        notifyChildrenChanged("QUEUE")
        notifyChildrenChanged("PODCAST")
    }

    /**
     * Surfaces the message through the session connector's custom error.
     */
    override fun onMessage(message: String) = mediaSessionConnector.setCustomErrorMessage(message)

    /**
     * Order matters here: the stop callback is registered before setup, and setupMediaSession runs
     * before setupNotification because the notification reads mediaSession.sessionToken.
     */
    override fun onCreate() {
        super.onCreate()
        Timber.d("PodcastService created")
        eventBus.register(ServiceKeys.STOP_KEY, stopSelfCallback)
        eventBus.notifyStarted(ServiceKeys.STOP_KEY)
        setupMediaSession()
        setupNotification()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.d("PodcastService onStartCommand")

        // Dropping earlier subscriptions first leaves one subscriber per stream from this method.
        // It also cancels any refresh, save or stream resolution still in flight.
        disposables.clear()
        // A missing intent or a missing extra counts as a normal start.
        isStopTriggered = intent?.getBooleanExtra("STOP_TRIGGERED", false)
            ?: false
        // These four observers are set up on every start, including stop-triggered ones.
        disposables.add(
            podcastRepository.observeChanges().applySchedulers().subscribeOnNext(
                OnPodcastChanges(this)
            )
        )
        disposables.add(
            playbackRepository.getStateSubject().applySchedulers().subscribeOnNext(
                OnPlaybackUpdate(this)
            )
        )
        disposables.add(
            playbackRepository.getEventSubject().applySchedulers().subscribeOnNext(
                OnPlaybackCommand(this)
            )
        )
        disposables.add(
            queueSource.observeQueue().applySchedulers().subscribeOnNext(
                OnQueueChanged(this)
            )
        )

        if (!isStopTriggered) {
            // Both setup calls do nothing after the first time, so a repeated start only refreshes
            // the list and restarts the ticker.
            setupMediaSession()
            setupNotification()
            refreshEpisodeList()

            // Every 10 seconds a tick must pass ProgressSaveFilter before it reaches
            // OnProgressTick. Clearing disposables on the next start stops this ticker as well.
            disposables.add(
                Observable.interval(10L, TimeUnit.SECONDS).applySchedulers()
                    .filter(ProgressSaveFilter(this))
                    .subscribeOnNext(OnProgressTick(this))
            )

            playWhenReady = intent?.getBooleanExtra("INITIAL_PLAY_WHEN_READY", true)
                ?: true

            // Long.MIN_VALUE marks an absent extra and becomes null. Any other value is clamped to
            // at least zero: -500 becomes 0, and 42000 stays 42000.
            initialPosition = intent?.getLongExtra("INITIAL_POSITION", Long.MIN_VALUE)?.takeIf { it > Long.MIN_VALUE }?.coerceAtLeast(0L)

        } else {
            // On a stop-triggered start only the notification is detached from the player; the
            // session and the player are left as they are.
            tryOrLog {
                if (::playerNotificationManager.isInitialized) {
                    playerNotificationManager.setPlayer(null)
                }
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Removing the app's task stops the current player and then the service.
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        playerState.currentPlayer.stop()
        stopSelf()
    }

    override fun onDestroy() {
        // Each release step is wrapped in tryOrLog so that one failing step does not skip the
        // rest. The isInitialized checks cover a service destroyed before its setup ran.
        tryOrLog {
            if (::mediaSession.isInitialized) {
                mediaSession.isActive = false
                mediaSession.release()
            }
        }
        tryOrLog { playbackController.disconnect() }
        tryOrLog {
            if (::mediaSessionConnector.isInitialized) {
                mediaSessionConnector.setPlayer(null)
            }
        }
        tryOrLog {
            if (::playerNotificationManager.isInitialized) {
                playerNotificationManager.setPlayer(null)
            }
        }
        // The player wrappers are released and detached from the shared event listener before the
        // underlying player is released through PlayerReleaseAction.
        val state = playerState
        state.playbackState.release()
        state.playbackState.removeListener(state.eventListener)
        state.forwardingPlayer.removeListener(state.eventListener)
        state.forwardingPlayer.release()
        tryOrLog(PlayerReleaseAction(state.player))
        // Cancels browse-tree loads that may still hold a detached Result.
        mediaTree.jobs.clear()
        disposables.clear()
        eventBus.unregister(ServiceKeys.STOP_KEY)
        Timber.d("PodcastService destroyed")
        super.onDestroy()
    }

    /**
     * Any client that connects to browse marks the service as browsing, switches off autoplay and
     * reloads the episode list.
     */
    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): MediaBrowserServiceCompat.BrowserRoot {
        mediaSessionConnector.invalidateMediaSessionPlaybackState()
        isBrowsing = true
        playWhenReady = false
        refreshEpisodeList()

        val tree = mediaTree
        // Disposes the previous root-content subscription, so repeated connections keep only one.
        // distinctUntilChanged passes a session value on only when it differs from the previous
        // one.
        tree.subscription?.dispose()
        val subscription = tree.sessionLazy.value.getSession().applySchedulers().distinctUntilChanged()
            .subscribeOnNext(OnRootContentChanged(tree))
        tree.jobs.add(subscription)
        tree.subscription = subscription

        // Content-style hints for both browsable and playable items are attached to the root "/",
        // which onLoadChildren answers synchronously.
        val extras = Bundle()
        extras.putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 1)
        extras.putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1)
        return MediaBrowserServiceCompat.BrowserRoot("/", extras)
    }

    override fun onLoadChildren(
        parentId: String,
        result: MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>
    ) {
        val tree = mediaTree
        // Clears any earlier custom error before a new list is loaded.
        mediaSessionConnector.setCustomErrorMessage(null)
        val catalog = podcastCatalog
        val treeDisposables = tree.jobs
        when (parentId) {
            "PODCAST" -> {
                // detach allows the result to be sent later from the subscription's handlers. The
                // subscription is stored in tree.jobs so that onDestroy can cancel it.
                result.detach()
                treeDisposables.add(
                    catalog.getPodcasts().applySchedulers().subscribeBy(
                        PodcastsErrorHandler(result, tree),
                        PodcastsResultHandler(result, tree)
                    )
                )
            }
            "QUEUE" -> {
                result.detach()
                treeDisposables.add(
                    catalog.getQueue().applySchedulers().subscribeOnSuccess(QueueResultHandler(result, tree))
                )
            }
            "/" -> {
                // The root is built synchronously as two browsable entries whose media ids are the
                // QUEUE and PODCAST branches above, so opening either one calls back into this
                // method.
                val context = tree.context

                val queueIconUri = getDrawableUri(context.resources, R.drawable.icon_player_queue)
                val queueMetadata = MediaMetadataCompat.Builder()
                    .putString("android.media.metadata.DISPLAY_ICON_URI", queueIconUri?.toString())
                    .putString("android.media.metadata.TITLE", context.getString(R.string.carplay_queue))
                    .putString("android.media.metadata.MEDIA_ID", "QUEUE")
                    .build()

                val podcastsIconUri = getDrawableUri(context.resources, R.drawable.icon_headphones)
                val podcastsMetadata = MediaMetadataCompat.Builder()
                    .putString("android.media.metadata.DISPLAY_ICON_URI", podcastsIconUri?.toString())
                    .putString("android.media.metadata.TITLE", context.getString(R.string.carplay_podcasts))
                    .putString("android.media.metadata.MEDIA_ID", "PODCAST")
                    .build()

                result.sendResult(
                    listOf(queueMetadata, podcastsMetadata).map {
                        MediaBrowserCompat.MediaItem(it.description, MediaBrowserCompat.MediaItem.FLAG_BROWSABLE)
                    }.toMutableList()
                )
            }
            else -> {
                // Any other id is treated as a series id and loaded asynchronously.
                result.detach()
                treeDisposables.add(
                    catalog.getSeries(parentId).applySchedulers().subscribeBy(
                        SeriesLoadErrorHandler(result, tree),
                        SeriesResultHandler(result, tree)
                    )
                )
            }
        }
    }

    /**
     * Handles prepare and play requests from media controllers. Only media-id and search requests
     * are declared; the URI and plain prepare callbacks are empty, and custom commands are never
     * handled.
     */
    inner class MediaSessionCallback : MediaSessionConnector.PlaybackPreparer {
        val service: PodcastService get() = this@PodcastService

        /**
         * A bitmask of the four declared actions, combined with or.
         */
        override fun getSupportedPrepareActions(): Long =
            PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID or PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID or
                PlaybackStateCompat.ACTION_PREPARE_FROM_SEARCH or PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH

        /**
         * Pauses the current player first, then loads all podcasts and lets EpisodeListHandler
         * choose from them using the query. Errors go to PodcastErrorHandler.
         */
        override fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?) {
            playerState.currentPlayer.pause()
            disposables.add(podcastCatalog.getPodcasts().applySchedulers().subscribeBy(
                PodcastErrorHandler(this@PodcastService),
                EpisodeListHandler(this, query)
            ))
        }

        override fun onPrepareFromMediaId(mediaId: String, playWhenReady: Boolean, extras: Bundle?) {
            // Requesting the episode already at the current index does nothing. Any other request
            // plays only when the extras carry IS_ACTION_VALID as true. Null extras or a false
            // flag show CUSTOM_MESSAGE instead, or the generic error title when that message is
            // absent.
            if (mediaId != getCurrentEpisode()?.id) {
                when {
                    extras != null && extras.getBoolean("IS_ACTION_VALID") -> {
                        this@PodcastService.playWhenReady = true
                        disposables.add(playbackRepository.playEpisode(mediaId, null).applySchedulers().subscribeAndIgnore())
                    }
                    else -> onMessage(
                        extras?.getString("CUSTOM_MESSAGE")
                            ?: getString(R.string.common_error_state_title)
                    )
                }
            }
        }

        override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?) {}

        override fun onPrepare(playWhenReady: Boolean) {}

        override fun onCommand(player: Player, command: String, extras: Bundle?, cb: ResultReceiver?): Boolean = false

        /**
         * Plays the id with none of the checks that onPrepareFromMediaId applies.
         */
        fun playFromId(mediaId: String) {
            playbackRepository.playEpisode(mediaId, null).applySchedulers().subscribeAndIgnore().let(disposables::add)
        }
    }

    /**
     * The fields are read on every getMetadata call and the player argument is ignored. Duration
     * is in milliseconds, as set by updateMetadata.
     */
    inner class MetadataProvider : MediaSessionConnector.MediaMetadataProvider {
        var duration: Long = 0
        var artwork: Bitmap? = null
        var title: String = ""
        var artist: String = ""
        var mediaId: String = ""

        override fun getMetadata(player: Player): MediaMetadataCompat {
            return MediaMetadataCompat.Builder().apply {
                putString("android.media.metadata.TITLE", title)
                putString("android.media.metadata.ARTIST", artist)
                putLong("android.media.metadata.DURATION", duration)
                putBitmap("android.media.metadata.ART", artwork)
                putString("android.media.metadata.MEDIA_ID", mediaId)
            }.build()
        }
    }

    inner class RewindAction : MediaSessionConnector.CustomActionProvider {
        override fun getCustomAction(player: Player): PlaybackStateCompat.CustomAction =
            PlaybackStateCompat.CustomAction.Builder(
                "REWIND", "REWIND", R.drawable.icon_player_skip_backward_big
            ).build()

        /**
         * Sends the current position in milliseconds, narrowed to Int, as a RewindEvent;
         * runCatching swallows any exception the controller throws.
         */
        override fun onCustomAction(player: Player, action: String, extras: Bundle?) {
            runCatching {
                playbackController.onEvent(PlaybackEvent.RewindEvent(player.currentPosition.toInt()))
            }
        }
    }

    inner class FastForwardAction : MediaSessionConnector.CustomActionProvider {
        override fun getCustomAction(player: Player): PlaybackStateCompat.CustomAction =
            PlaybackStateCompat.CustomAction.Builder(
                "FAST_FORWARD", "FAST_FORWARD", R.drawable.icon_player_skip_forward_big
            ).build()

        /**
         * Works like the rewind action but sends a SeekEvent carrying the current position.
         */
        override fun onCustomAction(player: Player, action: String, extras: Bundle?) {
            runCatching {
                playbackController.onEvent(PlaybackEvent.SeekEvent(player.currentPosition.toInt()))
            }
        }
    }

    /**
     * The service stops itself when the current player is not a CastPlayer. startForeground is called
     * only for the first ongoing notification while not already in the foreground.
     */
    inner class NotificationListener : PlayerNotificationManager.NotificationListener {
        /**
         * stopForeground(true) also removes the notification. Clearing isForeground lets a later
         * ongoing post start the foreground again.
         */
        override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
            if (playerState.currentPlayer !is CastPlayer) {
                stopForeground(true)
                isForeground = false
                stopSelf()
            }
        }

        /**
         * Posts that are not ongoing never change the foreground state.
         */
        override fun onNotificationPosted(id: Int, notification: Notification, ongoing: Boolean) {
            if (ongoing && !isForeground) {
                startForeground(id, notification)
                isForeground = true
            }
        }
    }

    /**
     * Reacts to player state changes, errors and position jumps for the player created by
     * playerState.
     */
    inner class PlayerEventListener : Player.Listener {
        override fun onPlayerStateChanged(isPlaying: Boolean, playbackState: Int) {
            when (playbackState) {
                // Buffering
                2 -> Unit
                // Ready
                3 -> {
                    // On Ready, the notification follows the current player and any pending
                    // initialPosition is applied once. For example, a position of 7_200_000 ms in
                    // an episode lasting 3_600 s is clamped to 3_600_000; without a known duration
                    // the position is used as it is.
                    val player = playerState.currentPlayer
                    playerNotificationManager.setPlayer(player)
                    val position = initialPosition
                    if (position != null) {
                        val duration = playerState.episodes.getOrNull(player.currentMediaItemIndex)?.audioTrack?.duration
                        if (duration != null) {
                            player.seekTo(position.coerceIn(0L, duration * 1000L))
                        } else {
                            player.seekTo(position)
                        }
                    }
                    initialPosition = null

                    // A paused Ready saves progress and leaves the foreground but keeps the
                    // notification. A playing Ready, or any Ready while a stream is resolving,
                    // restarts playback with show=true and no seek.
                    if (!isPlaying && !isResolvingStream) {
                        // Save progress when playback is paused
                        saveProgress()

                        isForeground = false
                        stopForeground(false)
                    } else {
                        startPlayback(position = null, show = true)
                    }
                }
                // Ended
                4 -> {
                    // Ended either completes a pending stop or resolves the stream for the current
                    // index.
                    if (isPendingStop) {
                        isPendingStop = false
                        stopPlayback()
                    } else {
                        resolveCurrentStream()
                    }
                }
                else -> playerNotificationManager.setPlayer(null)
            }
        }

        /**
         * Every player error sets a generic custom error on the session, logs a message chosen by
         * ExoPlaybackException type, and stops the service. Exceptions that are not
         * ExoPlaybackException fall through to UNKNOWN.
         */
        override fun onPlayerError(error: PlaybackException) {
            mediaSessionConnector.setCustomErrorMessage(
                getString(R.string.common_error_unknown_description)
            )
            val message = when ((error as? ExoPlaybackException)?.type) {
                ExoPlaybackException.TYPE_SOURCE ->
                    "Podcast player error (media not found). TYPE_SOURCE: ${error.sourceException.message}"
                ExoPlaybackException.TYPE_RENDERER ->
                    "Podcast player error. TYPE_RENDERER: ${error.rendererException.message}"
                ExoPlaybackException.TYPE_UNEXPECTED ->
                    "Podcast player error. TYPE_UNEXPECTED: ${error.unexpectedException.message}"
                ExoPlaybackException.TYPE_REMOTE -> "Podcast player error. TYPE_REMOTE: ${error.message}"
                else -> "Podcast player error. UNKNOWN: ${error.message}"
            }
            Timber.e(message)
            stopSelf()
        }

        /**
         * Does nothing when the playlist is empty. Otherwise the metadata follows the new index;
         * getOrNull gives null, so updateMetadata returns, when the index is past the end of the
         * list.
         */
        override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
            if (playerState.episodes.isEmpty()) return

            val currentWindow = playerState.currentPlayer.currentMediaItemIndex

            updateMetadata(episode = playerState.episodes.getOrNull(currentWindow))

            // With a cast player whose remote client reports an idle player state, the queue is re-prepared
            // from the first two episodes. If only one exists, the current stream is resolved
            // instead. Either way, the window logic below is skipped.
            if (playerState.currentPlayer is CastPlayer) {
                val castSession = CastContext.getSharedInstance(this@PodcastService).sessionManager.currentCastSession
                if (castSession != null) {
                    val remoteClient = castSession.remoteMediaClient
                    if (remoteClient != null && remoteClient.playerState == MediaStatus.PLAYER_STATE_IDLE) {
                        val nextEpisode = playerState.episodes.getOrNull(1)
                        val firstEpisode = playerState.episodes.firstOrNull()
                        if (firstEpisode != null) {
                            if (nextEpisode == null) {
                                resolveCurrentStream()
                            } else {
                                isTransitioning = true
                                prepareEpisodeStream(firstEpisode.id, nextEpisode.id)
                            }
                        }
                        return
                    }
                }
            }

            // A transition starts only when the position is beyond the first item and the
            // discontinuity reason is other than 1, 2 and 4. For example, index 1 with reason 0
            // prepares episodes.first() together with the current episode, while index 2 only sets
            // isTransitioning.
            if (currentWindow != 0 && reason != 1 && reason != 2 && reason != 4) {
                isTransitioning = true

                // Read again from the same player, so here it equals currentWindow.
                val newWindow = playerState.currentPlayer.currentMediaItemIndex
                val currentEpisodeId = getCurrentEpisode()?.id
                if (currentEpisodeId != null && newWindow == 1) {
                    prepareEpisodeStream(playerState.episodes.first().id, currentEpisodeId)
                }
            }
        }
    }

    /**
     * Items count as the same, and as unchanged, exactly when their ids match. The diff therefore
     * yields only inserts, removes and moves, never content changes. getOrNull returns null for
     * positions outside a list.
     */
    class EpisodeIdDiffCallback(
        val oldIds: List<String>,
        val newIds: List<String>,
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldIds.size
        override fun getNewListSize() = newIds.size
        override fun areItemsTheSame(oldPos: Int, newPos: Int) =
            oldIds.getOrNull(oldPos) == newIds.getOrNull(newPos)
        override fun areContentsTheSame(oldPos: Int, newPos: Int) =
            oldIds.getOrNull(oldPos) == newIds.getOrNull(newPos)
    }

    /**
     * Runs only once; later calls keep the existing manager. It reads mediaSession, so
     * setupMediaSession must have run first. The channel uses low importance, next and previous
     * actions are hidden, and the player is attached after all configuration is done.
     */
    fun setupNotification() {
        if (!::playerNotificationManager.isInitialized) {
            val token = mediaSession.sessionToken
            val notificationListener = NotificationListener()
            NotificationUtil.createNotificationChannel(
                this,
                "dk.example.feature_podcast_core.NOW_PLAYING",
                R.string.podcast_notification_channel_name,
                0,
                NotificationUtil.IMPORTANCE_LOW
            )
            val manager = PodcastNotificationManager(
                this,
                PodcastNotificationManager.DescriptionAdapter(MediaControllerCompat(this, token)),
                notificationListener
            )
            manager.setMediaSessionToken(token)
            manager.setSmallIcon(R.drawable.icon_logo_small)
            manager.setUseNextAction(false)
            manager.setUsePreviousAction(false)
            manager.setColor(getColor(R.color.background))
            playerNotificationManager = manager
            manager.setPlayer(playerState.currentPlayer)
        }
    }

    /**
     * Guarded so that the session, and the browser service's session token, are set only once;
     * MediaBrowserServiceCompat rejects a second setSessionToken.
     */
    fun setupMediaSession() {
        if (!::mediaSession.isInitialized) {

            mediaSession = run {
                // Without a launch intent, the session activity is null.
                val launcherIntent = packageManager?.getLaunchIntentForPackage(packageName)
                val sessionActivityPendingIntent = launcherIntent?.let { activityIntent ->
                    PendingIntent.getActivity(this, 0, activityIntent, PendingIntent.FLAG_IMMUTABLE)
                }
                MediaSessionCompat(this, PodcastService::class.java.name, null, null).apply {
                    setSessionActivity(sessionActivityPendingIntent)
                    isActive = true
                    // The playback controller connects to the new session's token before that
                    // token is published to browser clients.
                    playbackController.connect(sessionToken)
                    setSessionToken(sessionToken)
                }
            }

            // The connector is bound to whichever player is current at this moment, uses
            // metadataProvider for metadata, and adds the rewind and fast-forward custom actions.
            if (!::mediaSessionConnector.isInitialized) {
                val connector = MediaSessionConnector(mediaSession)
                connector.setPlayer(playerState.currentPlayer)
                connector.setMediaMetadataProvider(metadataProvider)
                mediaSessionConnector = connector

                // The connector replaces any earlier preparer, so only one MediaSessionCallback
                // receives commands.
                connector.setPlaybackPreparer(MediaSessionCallback())

                mediaSessionConnector.setCustomActionProviders(
                    RewindAction(),
                    FastForwardAction(),
                )
            }
            // Gives the player holder the same session.
            playerState.mediaSession = mediaSession
        }
    }

    fun refreshEpisodeList() {
        // The diff is computed off the main thread and applied on main. Any error stops the
        // service. One read per change: each change calls this again, so a kept subscription
        // would apply its diff, computed against an older playlist, once more per change.
        podcastRepository.getEpisodesWithProgress().take(1).subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.computation)
            .map { episodesWithProgress: List<EpisodeWithProgress> ->
                val currentEpisodeIds = playerState.episodes.map { it.id }
                // For example, current ids [a, b, c] and stored ids [b, c, d] produce a diff that
                // removes a and inserts d; QueueUpdateCallback applies it to
                // playerState.playlistAdapter.
                val remoteEpisodeIds = episodesWithProgress.map { it.episode.id }

                val diffResult = DiffUtil.calculateDiff(
                    EpisodeIdDiffCallback(
                        currentEpisodeIds,
                        remoteEpisodeIds
                    )
                )
                // The pair carries the diff and its list to the main thread, so the diff is
                // applied to the same list it was computed from.
                diffResult to episodesWithProgress
            }
            .observeOn(AppSchedulers.main)
            .subscribeBy(
                onError = { t ->
                    Timber.e(t)
                    stopSelf()
                },
                onNext = { (diffResult, episodesWithProgress) ->
                    isQueueSynced = true
                    val current = episodesWithProgress.firstOrNull {
                        it.episode.id == getCurrentEpisode()?.id
                    }
                    if (current != null && current.progress !is EpisodeProgress.Completed) {
                        // Progress of the current episode is saved before the playlist changes,
                        // unless that episode is already completed.
                        saveProgress()
                    }

                    val episodes = episodesWithProgress.map { it.episode }
                    val currentEpisodeId = getCurrentEpisode()?.id
                    val onQueueUpdated = OnQueueUpdated(this, episodesWithProgress, currentEpisodeId)
                    val updateCount = Ref.IntRef()
                    diffResult.dispatchUpdatesTo(
                        QueueUpdateCallback(playerState.playlistAdapter, episodes, updateCount, onQueueUpdated)
                    )
                    // Without any dispatched change the callback is run directly
                    if (updateCount.element == 0) {
                        onQueueUpdated.invoke()
                    }
                }
            ).let(disposables::add)
    }

    /**
     * Copies the episode into metadataProvider and invalidates the session metadata; a null
     * episode leaves the old metadata in place. Duration is converted from seconds to
     * milliseconds, so 1_800 becomes 1_800_000.
     */
    fun updateMetadata(episode: PodcastEpisode?) {
        if (episode == null) return

        val durationMs = episode.audioTrack.duration * 1000L
        val imageUrl = (episode.media as? Media.Image)?.url

        metadataProvider.apply {
            artist = episode.seriesName
            title = episode.name
            duration = durationMs
            mediaId = episode.id
        }.also { provider ->
            if (imageUrl == null) {
                // Clearing the artwork stops a previous episode's image from showing for media
                // that is not an image.
                provider.artwork = null
            } else {
                // The image loads asynchronously into ArtworkTarget, so the invalidation below
                // runs before the bitmap arrives.
                Glide.with(this@PodcastService)
                    .asBitmap()
                    .load(imageUrl)
                    .into(ArtworkTarget(provider, this@PodcastService))
            }
        }.also {
            mediaSessionConnector.invalidateMediaSessionMetadata()
        }
    }

    /**
     * position is in milliseconds. With a CastPlayer the forwarding player is given only the first
     * media item, starting at that position; on a local player the seek goes to index 0. show
     * decides between play and pause and which PlaybackEvent is sent. Any exception is logged and
     * swallowed.
     */
    fun startPlayback(position: Long?, show: Boolean) {
        try {
            if (position != null) {
                if (playerState.currentPlayer is CastPlayer) {
                    val state = playerState
                    val mediaItem = state.getMediaItems().firstOrNull()
                    if (mediaItem != null) {
                        state.forwardingPlayer.setMediaItems(listOf(mediaItem), 0, position)
                    }
                } else {
                    playerState.currentPlayer.seekTo(0, position)
                }
            }
            playerState.currentPlayer.playWhenReady = show

            if (show) {
                playbackController.onEvent(PlaybackEvent.PlayEvent)
                playerState.currentPlayer.play()
                playWhenReady = true
            } else {
                playbackController.onEvent(PlaybackEvent.PauseEvent)
                playerState.currentPlayer.pause()
            }
        } catch (exception: Exception) {
            Timber.e(exception)
        }
    }

    /**
     * Pauses and stops the player but keeps the notification, then tells clients to reload the
     * root and the queue.
     */
    fun stopPlayback() {
        isForeground = false
        stopForeground(false)
        playerState.currentPlayer.pause()
        playerState.currentPlayer.stop()
        playbackController.onEvent(PlaybackEvent.StopEvent)
        notifyChildrenChanged("/")
        notifyChildrenChanged("QUEUE")
    }

    /**
     * Checks access first. When hasFullAccess is false, or the check fails, playOrStop receives
     * the episode captured when this method was called: it is saved as finished, or playback stops
     * if there is no such episode.
     */
    fun resolveCurrentStream() {
        if (isResolvingStream || !isQueueSynced) return
        isTransitioning = true
        val currentEpisode = getCurrentEpisode()
        disposables.add(
            sessionProvider.getPurchaser().map { purchaser -> purchaser.hasFullAccess }.applySchedulers().subscribeBy(
                onError = { t ->
                    Timber.e(t)
                    playOrStop(episode = currentEpisode)
                },
                onSuccess = { isValid ->
                    if (isValid) {
                        isResolvingStream = true
                        // A missing current episode passes empty ids.
                        val stream = streamResolver.resolve(
                            currentEpisode?.id ?: "",
                            currentEpisode?.seriesId ?: ""
                        )
                        // OnStreamResolveFinally runs after both success and error.
                        stream.doFinally(OnStreamResolveFinally(this))
                            .applySchedulers()
                            .subscribeBy(
                                OnStreamResolveError(this, currentEpisode),
                                OnStreamResolved(this, currentEpisode)
                            ).let(disposables::add)
                    } else {
                        playOrStop(episode = currentEpisode)
                    }
                }
            )
        )
    }

    /**
     * Loads the episode together with its progress. A Position progress is converted from seconds
     * to milliseconds, so 95 becomes 95_000; any other progress starts at 0. The volume is
     * restored on both paths, and queue clients are notified on success.
     */
    fun prepareEpisodeStream(firstEpisodeId: String, episodeId: String) {
        val currentPlayer = playerState.currentPlayer
        // Volume is muted while the episode and progress load and restored once the load
        // finishes.
        val currentVolume = currentPlayer.volume
        currentPlayer.volume = 0f
        disposables.add(
            podcastRepository.getEpisodeWithProgress(firstEpisodeId, episodeId).applySchedulers().subscribeBy(onError = { t ->
                Timber.e(t)
                currentPlayer.volume = currentVolume
            }, onSuccess = { (episode, progress) ->
                updateMetadata(episode = episode)

                val position = if (progress is EpisodeProgress.Position) {
                    progress.seconds * 1000L // from seconds to milliseconds
                } else {
                    0L
                }

                if (!isTransitioning) {
                    // Runs only when isTransitioning is false at the moment the load completes;
                    // both callers in this file set it to true before calling.
                    startPlayback(position, false)
                }

                currentPlayer.volume = currentVolume
                notifyChildrenChanged("QUEUE")
            })
        )
    }

    /**
     * Walks the list from the front and skips Paywall and DeviceLimitWall episodes by recursing on
     * the rest; [paywalled, free] plays the free episode. An exhausted list is reported to the
     * listener as a source error, which stops the service.
     */
    fun playFirstAvailable(episodes: List<PodcastEpisode>) {
        if (episodes.isEmpty()) {
            isLoadingNext = false
            playerListener.onPlayerError(
                ExoPlaybackException.createForSource(IOException(), PlaybackException.ERROR_CODE_IO_UNSPECIFIED)
            )
        } else {
            val episode = episodes.first()
            // Paywalled and device-limited episodes are not playable.
            val action = episode.action
            if (action !is Action.Paywall && action !is Action.DeviceLimitWall) {
                playbackRepository.playEpisode(episode.id, null).applySchedulers().subscribeOnComplete {
                    isLoadingNext = false
                }.also {
                    disposables.add(it)
                }
            } else {
                // takeLast(size - 1) drops only the first element, so the recursion depth grows
                // with the number of leading episodes that are skipped.
                playFirstAvailable(episodes = episodes.takeLast(episodes.size - 1))
            }
        }
    }

    /**
     * Null when the index is at or past the end of the list, for example index 3 with three
     * episodes.
     */
    fun getCurrentEpisode(): PodcastEpisode? = playerState.currentPlayer.currentMediaItemIndex.let {
        val episodes = playerState.episodes
        if (it < episodes.size)
            episodes[it]
        else null
    }

    /**
     * Uses whole seconds from integer division: 999 ms gives 0 and nothing is saved, while 61_500
     * ms saves 61. The current index must lie inside episodes, because it is used to index the
     * list directly.
     */
    fun saveProgress() {
        val player = playerState.currentPlayer
        val seconds = (player.currentPosition / 1000).toInt()
        if (seconds != 0 && playerState.episodes.isNotEmpty()) {
            val episodeId = playerState.episodes[player.currentMediaItemIndex].id
            disposables.add(
                podcastRepository.saveProgress(seconds, episodeId).applySchedulers().subscribeAndIgnore()
            )
        }
    }
}
