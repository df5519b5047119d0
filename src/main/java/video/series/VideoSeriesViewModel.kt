package video.series

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Media
import e3.q_2
import media.m0_2
import h1.a1_2
import h1.i1_2
import h1.n0_2
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Collections
import java.util.concurrent.TimeUnit
import actions.ActionDispatcher
import analytics.Analytics
import app.actions.ActionHandler
import episodes.EpisodeItem
import episodes.EpisodeItemViewModel
import events.ContentEvent
import events.ScreenEvent
import module.BindingType
import module.ModulePage
import app.binding2.Season
import navigation.PlaybackState
import repository.ContentRepository
import rx.applySchedulers
import rx.subscribeSafely as subscribeSuccess
import dk.brarono.shapeplus.core.util.SchedulerProvider as AppSchedulers
import series.Episode
import series.SeriesSeason
import viewmodel.ModuleViewModel

class VideoSeriesViewModel(
    val repository: ContentRepository,
    val seriesUrl: String,
) : ModuleViewModel(),
    ActionHandler {
    val currentPosition = MutableLiveData<Int>(0)
    val isPlaying = MutableLiveData(false)
    var durationMs: Long? = null
    val loadControl = j1.d_2(2, 1)
    var player: i1_2? = null
    var savedPosition = 0L
    var progressDisposable: oq.c? = null
    val isMuted: MutableLiveData<Boolean> = MutableLiveData(true)

    // Same value as ExoPlayer's C.TIME_UNSET
    var pendingSeekPosition: Long = -9223372036854775807L

    val pendingItems = ArrayList<SeriesSeason>()
    var currentUrl: String = Uri.EMPTY.toString()

    override fun handle(action: Action) {
        ActionDispatcher.dispatch(action) {
            (action as? Action.VideoPlay)?.let { playAction ->
                if (pendingItems.isEmpty()) {
                    ActionDispatcher.playVideo(playAction)
                } else {
                    val url = playAction.url
                    subscribeSuccess(
                        withLoading(
                            applySchedulers(
                                Single.fromCallable {
                                    // The destination lists every episode of every season in
                                    // season order, plus the tapped url.
                                    PlaybackState.Destination(
                                        toPlayActions(
                                            state.value as ModulePage?,
                                            pendingItems.flatMap { season -> season.episodes },
                                        ),
                                        url,
                                    )
                                },
                            ),
                        ),
                        DestinationHandler,
                    )
                }
            }
        }
    }

    override fun createRequest(): Single<ModulePage> {
        // Cleared first so a reload replaces the seasons rather than appending duplicates.
        pendingItems.clear()
        return repository
            .getVideoSeries(seriesUrl)
            .map { data ->
                Analytics.logEvent(
                    ContentEvent.VideoSeriesLoaded(data.name, data.category),
                )

                // pendingItems fills only after a successful load, so handle() builds a playlist
                // only once data has arrived.
                pendingItems.addAll(data.seasons)

                VideoSeriesHeader(
                    name = data.name,
                    subtitle = data.subtitle,
                    category = data.category,
                    followUrl = data.followUrl,
                    isFollowed = data.isFollowed,
                    hasSubscriptionBanner = data.banner != null,
                    primaryButtonAction = data.primaryButtonAction,
                    description = data.description,
                    producedBy = data.producedBy,
                    media = data.media,
                    trailerUrl = data.trailerUrl,
                    count =
                        if (data.seasons.size > 1) {
                            data.seasons.size
                        } else {
                            data.seasons.firstOrNull()?.episodes?.size ?: 0
                        },
                    isSeasonsCount = data.seasons.size > 1,
                )
                    .let { videoSeriesHeader ->
                        ModulePage(
                            null,
                            videoSeriesHeader,
                            data.description,
                            data.producedBy,
                            data.category,
                            data.action,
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
                            data.sections,
                            data.banner,
                        )
                    }
            }
    }

    override fun createInitialState(): BindingType {
        return BindingType.VIDEO
    }

    /**
     * Logs the screen view only when a page has already loaded, using its header.
     */
    override fun onRetry() {
        (state.value as ModulePage?)?.apply {
            Analytics.logScreen(
                ScreenEvent.VideoSeriesView(header.name, header.category),
            )
        }
    }

    /**
     * Drop the loaded seasons so no playlist is built after the model is cleared.
     */
    override fun onCleared() {
        pendingItems.clear()
        super.onCleared()
    }

    fun setupPlayer(
        url: String,
        playerView: PlayerView,
    ) {
        val context = playerView.context
        val newPlayer = i1_2.a_2(context).a()

        // isMuted starts true, so the first setup does not autoplay; a null value does autoplay.
        val autoplay = isMuted.value != true
        newPlayer.j0(loadControl, autoplay)
        // Volume follows the mute flag: 0 when muted, 1 otherwise.
        newPlayer.e(if (isMuted.value == true) 0f else 1f)

        // Build the media source
        val dataSourceFactory = q_2(context, m0_2.A(context, "Ally"))
        val mediaItem = n0_2.b(android.net.Uri.parse(url))
        val mediaSource =
            HlsMediaSource.Factory(dataSourceFactory)
                .b(mediaItem)

        newPlayer.o0()
        // Replace the playlist with the HLS source, starting at the default position
        newPlayer.d.m0(Collections.singletonList(mediaSource), -1, -9223372036854775807L, true)
        newPlayer.n(2)
        newPlayer.k()

        newPlayer.O(
            object : a1_2.d_2 {
                var isReadyForDisplay = false

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    if (isPlaying) {
                        // Dispose any earlier ticker so two never update the position at once.
                        progressDisposable?.dispose()
                        progressDisposable =
                            Observable
                                .interval(100, TimeUnit.MILLISECONDS)
                                .subscribeOn(AppSchedulers.background)
                                .observeOn(AppSchedulers.main)
                                .subscribe {
                                    // Every 100 ms the position is posted on the main scheduler
                                    // and kept in pendingSeekPosition, which the ready handler
                                    // later seeks to.
                                    newPlayer.currentPosition.also { position ->
                                        pendingSeekPosition = position
                                        // toInt() truncates positions above Int.MAX_VALUE
                                        // milliseconds, about 24.8 days.
                                        currentPosition.value = position.toInt()
                                    }
                                }
                    } else {
                        // Only a stop exactly at the end records the final position and ends the
                        // ticker; any other stop keeps it running.
                        if (newPlayer.currentPosition == newPlayer.duration) {
                            val position = newPlayer.currentPosition
                            pendingSeekPosition = position
                            currentPosition.value = position.toInt()
                            progressDisposable?.dispose()
                        } else {
                            newPlayer.w(true)
                        }
                    }
                }

                override fun onPlaybackStateChanged(state: Int) {
                    // Runs on every state change until the first state 3, each time setting
                    // isPlaying and durationMs and seeking to pendingSeekPosition.
                    if (!isReadyForDisplay) {
                        isReadyForDisplay = state == 3
                        isPlaying.value = isReadyForDisplay
                        this@VideoSeriesViewModel.durationMs = newPlayer.duration
                        newPlayer.z(pendingSeekPosition)
                    }
                }
            },
        )
        player = newPlayer
    }

    /**
     * One play action per episode in the same order; the image url is set only for Media.Image and
     * is otherwise null.
     */
    companion object {
        @JvmStatic
        fun toPlayActions(
            page: ModulePage?,
            episodes: List<Episode>,
        ): List<Action.VideoPlay> =
            episodes.map { ep ->
                Action.VideoPlay(
                    ep.title,
                    ep.videoUrl,
                    ep.summary,
                    ep.duration,
                    page?.category,
                    ep.shareUrl,
                    (ep.media as? Media.Image)?.url,
                )
            }
    }
}
