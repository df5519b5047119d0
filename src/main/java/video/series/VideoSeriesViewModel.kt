/*
 * Loads one video series from the repository and maps it into a header, season rows of episode
 * items and related content, logging an analytics event on each load. createRequest also copies
 * the loaded seasons into pendingItems. handle later flattens those seasons into a playlist when
 * an episode is played, and falls back to a single video while nothing is loaded. Separately,
 * setupPlayer builds an ExoPlayer for the HLS trailer and stores it in player, which replay and
 * toggleVolume act on, so they do nothing before it has run. The player's listener polls the
 * playback position into currentPosition and pendingSeekPosition, and seeks to pendingSeekPosition
 * until the first ready state.
 */
package video.series

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Media
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.Collections
import java.util.concurrent.TimeUnit
import actions.ActionDispatcher
import analytics.Analytics
import app.actions.ActionHandler
import app.actions.VideoSeriesEpisodeItem as EpisodeItem
import app.actions.VideoSeriesEpisodeItemFactory as EpisodeItemViewModel
import app.analytics4.ContentEvent
import app.analytics6.VideoEvent
import app.binding2.ContentType
import app.binding2.Series
import app.binding2.Season
import app.ui4.BaseSeriesViewModel
import videoroutes.VideoDestination
import video.data.VideoRepository
import rx.applySchedulers
import rx.subscribeSafely as subscribeSuccess
import dk.brarono.shapeplus.core.util.SchedulerProvider as AppSchedulers
import video.VideoEpisode as Episode
import video.VideoSeason as SeriesSeason

class VideoSeriesViewModel(
    val repository: VideoRepository,
    val seriesUrl: String,
) : BaseSeriesViewModel<ContentType>(),
    ActionHandler {
    val currentPosition = MutableLiveData<Int>(0)
    val isPlaying = MutableLiveData(false)
    var durationMs: Long? = null
    /**
     * Audio attributes shared by setupPlayer and toggleVolume, so both request audio focus with
     * the same settings.
     */
    val loadControl: AudioAttributes = AudioAttributes.Builder().setContentType(2).setUsage(1).build()
    var player: ExoPlayer? = null
    var savedPosition = 0L
    var progressDisposable: Disposable? = null
    /**
     * Starts true, so the first player starts silent and without taking audio focus.
     */
    val isMuted: MutableLiveData<Boolean> = MutableLiveData(true)

    // Same value as ExoPlayer's C.TIME_UNSET
    var pendingSeekPosition: Long = -9223372036854775807L

    /**
     * Seasons of the most recent successful load; stays empty until the request emits, which sends
     * handle down its single-video path.
     */
    val pendingItems = ArrayList<SeriesSeason>()
    var currentUrl: String = Uri.EMPTY.toString()

    override fun handle(action: Action) {
        ActionDispatcher.dispatch(action) {
            (action as? Action.VideoPlay)?.let { playAction ->
                if (pendingItems.isEmpty()) {
                    // No seasons loaded yet, so the tapped video plays on its own without a
                    // playlist.
                    ActionDispatcher.playVideo(playAction)
                } else {
                    val url = playAction.url
                    // The playlist is built inside Single.fromCallable, so stateLiveData and
                    // pendingItems are read when the chain runs, not when the tap arrives; the
                    // result goes to DestinationHandler.
                    subscribeSuccess(
                        withLoading(
                            applySchedulers(
                                Single.fromCallable {
                                    // The playlist lists every episode of every season in
                                    // season order and starts at the tapped url.
                                    toPlayActions(
                                        stateLiveData.value,
                                        pendingItems.flatMap { season -> season.episodes },
                                    ).let { items ->
                                        VideoDestination.Playlist(items, items.indexOfFirst { it.url == url }.coerceAtLeast(0))
                                    }
                                },
                            ),
                        ),
                        DestinationHandler,
                    )
                }
            }
        }
    }

    override fun createRequest(): Single<Series> {
        // Emptied first so that a repeated request does not append the seasons a second time.
        pendingItems.clear()
        return repository
            .getVideoSeries(seriesUrl)
            .map { data ->
                Analytics.logEvent(
                    VideoEvent.VideoSeriesEvent(data.title, data.category),
                )

                // Filled inside map, so a failed request leaves pendingItems empty.
                pendingItems.addAll(data.seasons)

                VideoSeriesHeader(
                    name = data.title,
                    subtitle = data.subtitle,
                    category = data.category,
                    followUrl = data.followUrl,
                    isFollowed = data.isFollowed,
                    hasSubscriptionBanner = data.banner != null,
                    primaryButtonAction = data.playButtonAction,
                    description = data.description,
                    producedBy = data.producedBy,
                    media = data.media,
                    trailerUrl = data.trailerUrl,
                    count =
                        if (data.seasons.size > 1) {
                            // Several seasons: count is the season total, e.g. 3 seasons gives 3
                            // with isSeasonsCount true; one season with 8 episodes gives 8; no
                            // seasons gives 0.
                            data.seasons.size
                        } else {
                            data.seasons.firstOrNull()?.episodes?.size ?: 0
                        },
                    isSeasonsCount = data.seasons.size > 1,
                )
                    .let { videoSeriesHeader ->
                        Series(
                            null,
                            videoSeriesHeader,
                            data.description,
                            data.producedBy,
                            data.category,
                            data.shareAction,
                            data.seasons.map { season ->
                                Season(
                                    season.name,
                                    season.episodes.map { episode ->
                                        EpisodeItemViewModel(
                                            EpisodeItem(episode, data),
                                            this@VideoSeriesViewModel,
                                        )
                                    },
                                )
                            },
                            data.relatedContent,
                            data.banner,
                        )
                    }
            }
    }

    override fun createInitialState(): ContentType {
        return ContentType.VIDEO
    }

    override fun onRetry() {
        // Logs a followed-content event with the loaded header's name and category; with no loaded
        // state nothing is logged.
        stateLiveData.value?.apply {
            Analytics.logEvent(
                ContentEvent.FollowedContentEvent(header.name, header.category),
            )
        }
    }

    override fun onCleared() {
        // Drops the cached seasons before the base class cleans up.
        pendingItems.clear()
        super.onCleared()
    }

    fun setupPlayer(
        url: String,
        playerView: PlayerView,
    ) {
        val context = playerView.context
        // Every call builds a new player and replaces the stored one.
        val newPlayer = ExoPlayer.Builder(context).build()

        // This flag is passed as handleAudioFocus, so focus is requested only when not muted.
        val autoplay = isMuted.value != true
        newPlayer.setAudioAttributes(loadControl, autoplay)
        newPlayer.volume = if (isMuted.value == true) 0f else 1f

        // Build the media source
        val dataSourceFactory = DefaultDataSourceFactory(context, Util.getUserAgent(context, "Ally"))
        val mediaItem = MediaItem.fromUri(android.net.Uri.parse(url))
        val mediaSource =
            HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(mediaItem)

        // Replace the playlist with the HLS source, starting at the default position
        newPlayer.setMediaSources(Collections.singletonList<MediaSource>(mediaSource), true)
        // The trailer loops, restarting after its end.
        newPlayer.repeatMode = Player.REPEAT_MODE_ALL
        newPlayer.prepare()

        newPlayer.addListener(
            object : Player.Listener {
                var isReadyForDisplay = false

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    if (isPlaying) {
                        // The previous polling subscription is disposed first so that only one 100
                        // ms loop updates the position.
                        progressDisposable?.dispose()
                        progressDisposable =
                            Observable
                                .interval(100, TimeUnit.MILLISECONDS)
                                .subscribeOn(AppSchedulers.background)
                                .observeOn(AppSchedulers.main)
                                .subscribe {
                                    // Each tick copies the player position to pendingSeekPosition
                                    // for a later player and to currentPosition for observers,
                                    // narrowed to Int.
                                    newPlayer.currentPosition.also { position ->
                                        pendingSeekPosition = position
                                        currentPosition.value = position.toInt()
                                    }
                                }
                    } else {
                        // Stopped exactly at the duration: the final position is recorded and
                        // polling ends.
                        if (newPlayer.currentPosition == newPlayer.duration) {
                            val position = newPlayer.currentPosition
                            pendingSeekPosition = position
                            currentPosition.value = position.toInt()
                            progressDisposable?.dispose()
                        } else {
                            // Any stop short of the duration sets playWhenReady back to true, so
                            // playback starts again on its own.
                            newPlayer.playWhenReady = true
                        }
                    }
                }

                override fun onPlaybackStateChanged(state: Int) {
                    if (!isReadyForDisplay) {
                        // State 3 is ExoPlayer's STATE_READY; once it arrives the flag stays true
                        // and later state changes are ignored here.
                        isReadyForDisplay = state == 3
                        isPlaying.value = isReadyForDisplay
                        // The duration is taken on each handled state change, so the value kept is
                        // the one read at the ready state.
                        this@VideoSeriesViewModel.durationMs = newPlayer.duration
                        newPlayer.seekTo(pendingSeekPosition)
                    }
                }
            },
        )
        player = newPlayer
    }

    /** Plays the trailer again from its start. */
    fun replay() {
        player?.seekTo(0)
        player?.playWhenReady = true
    }

    /**
     * Mutes an audible trailer and unmutes a silent one; audio focus is taken only while audible.
     */
    fun toggleVolume() {
        val currentPlayer = player ?: return
        // The new muted value comes from the player's current volume, so an audible player becomes
        // muted and a silent one becomes audible.
        isMuted.value = currentPlayer.volume > 0f
        val muted = isMuted.value ?: false
        currentPlayer.volume = if (muted) 0f else 1f
        currentPlayer.setAudioAttributes(loadControl, !muted)
    }

    companion object {
        /**
         * Maps each episode to a play action in list order; the poster url is set only for
         * Media.Image posters, and the category is null when no page is given.
         */
        @JvmStatic
        fun toPlayActions(
            page: Series?,
            episodes: List<Episode>,
        ): List<Action.VideoPlay> =
            episodes.map { ep ->
                Action.VideoPlay(
                    ep.id,
                    ep.videoUrl,
                    ep.title,
                    ep.seriesName,
                    page?.category,
                    ep.producedBy,
                    (ep.posterMedia as? Media.Image)?.url,
                )
            }
    }
}
