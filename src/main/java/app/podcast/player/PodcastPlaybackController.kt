package app.podcast.player

import android.media.AudioManager
import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import dk.fensanix.feature_podcast_core.platform.service.PlayerChangeHandler
import dk.fensanix.feature_podcast_core.platform.service.PodcastService
import app.util3.runSafely
import volume.VolumeController

/**
 * Holder of an ExoPlayer instance used for local playback and a cast player used for cast playback,
 * as well as a playlist holding the playback items
 *
 * @param context the podcast service
 * @param eventListener listener added to both players to receive playback events
 */
class PodcastPlaybackController(
    val context: PodcastService,
    val eventListener: PodcastService.PlayerEventListener,
    val playerChangeListener: PlayerChangeHandler
) {

    internal var mediaSession: MediaSessionCompat? = null

    private val lazyPlaybackState: Lazy<ExoPlayer> = lazy(
            PlayerCreationAction(this)
    )

    val player: CastContext = CastContext.getSharedInstance(context)

    /**
     * Ends any open Cast session while leaving receiver playback running. Initializers and init
     * blocks run top to bottom, so this happens before the cast player below is built.
     */
    init {
        runSafely(PlayerReleaseAction(player))
    }

    val forwardingPlayer: CastPlayer = CastPlayer(player).apply {
        addListener(eventListener)

        // The cast player starts as soon as media is loaded, unlike the local player, which is
        // created paused.
        playWhenReady = true
    }

    val playlist = ConcatenatingMediaSource()

    val playlistAdapter = PodcastMediaSourceFactory(playlist)

    /**
     * When no Cast device is connected, reading playbackState here creates the local player during
     * construction.
     */
    var currentPlayer: Player =
            if (player.castState == CastState.CONNECTED) forwardingPlayer else playbackState

    init {

        // Must stay after forwardingPlayer is declared, because it is not yet initialized above
        // this point.
        forwardingPlayer.setSessionAvailabilityListener(PlayerSessionCallback(this@PodcastPlaybackController))

    }


    /**
     * Rebuilt on each read. Sources whose tag is not a PodcastEpisode are skipped, so the result
     * can be shorter than the playlist.
     */
    val episodes: ArrayList<PodcastEpisode>
        get() {

            return arrayListOf<PodcastEpisode>().apply {

                repeat(playlist.size) {

                    val episode = playlist.getMediaSource(it)
                            .mediaItem
                            .localConfiguration
                            ?.tag

                    if (episode is PodcastEpisode) {
                        add(episode)
                    }
                }

            }

        }

    // The local player is only created on first access
    val playbackState: ExoPlayer
        get() = lazyPlaybackState.value

    /**
     * Unlike episodes, this returns one item for every playlist entry, whatever its tag.
     */
    fun getMediaItems(): ArrayList<MediaItem> {
        val mediaItems = ArrayList<MediaItem>()

        repeat(playlist.size) {
            val mediaItem = playlist.getMediaSource(it)
                    .mediaItem

            mediaItems.add(mediaItem)
        }
        return mediaItems
    }

    // Switches the media session between remote volume handling for Cast and local playback
    fun updateMediaSession(isCast: Boolean) {

        if (isCast) {

            // Without a current Cast session the media session is left unchanged.
            val castSession = player.sessionManager.currentCastSession
                    ?: return

            // Does nothing while no media session has been set.
            mediaSession?.setPlaybackToRemote(VolumeController(castSession))

        } else {

            mediaSession?.setPlaybackToLocal(AudioManager.STREAM_MUSIC)

        }
    }


}
