/*
 * Subscribes at construction to two playback repository streams, the episode stream and the
 * playback stream, and hands each emission to handler objects (PlayingStateHandler,
 * EpisodeLoadHandler, PlayerStateChangeHandler, PlayerErrorHandler) that take this view model,
 * whose public LiveData and fields they can read and write. Button callbacks become PlaybackEvents
 * sent to the playback repository, or actions dispatched from the episode. Four boolean flags make
 * the start, pause and completion analytics events fire at most once each. Every subscription and
 * store call is passed to addDisposable.
 */
package app.player

import actions.dispatch
import analytics.Analytics
import app.content.store.ReadingProgressStore
import app.content.store.ContentViewStore
import app.events3.PlaybackEvent as PlaybackAnalyticsEvent
import app.ui2.CounterLiveData
import app.util3.Resource
import auth2.AuthNavigator
import bus.ActionBus
import com.google.android.gms.cast.framework.CastContext
import dk.fensanix.core_ui.base.BaseViewModel
import dk.fensanix.feature_content_view.domain.entity.ContentView
import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import feature.podcast.PodcastDestination
import io.reactivex.disposables.Disposable
import podcast.domain.PlayerRepository
import podcast.domain.PodcastRepository
import podcast.model.ArticleContent
import podcast.model.NowPlayingPodcastData
import podcast.model.PlaybackEvent
import podcast.model.PlaybackStatus
import podcast.model.PodcastPlayback
import podcast.repository.PlaybackRepository
import rx.applySchedulers
import rx.subscribeSafely
import app.ui2.SingleLiveEvent
import androidx.lifecycle.MutableLiveData
import timber.log.Timber

/**
 * The podcast player sheet: the current episode and its playback, the player's buttons, and the
 * listening events and content views sent while an episode plays.
 */
class MiniPlayerViewModel(
    val playbackRepository: PlaybackRepository,
    val podcastRepository: PodcastRepository,
    val playerRepository: PlayerRepository,
    val contentViewStore: ContentViewStore,
    val readingProgressStore: ReadingProgressStore,
    authNavigator: AuthNavigator,
) : BaseViewModel() {

    /** Registers review events (a completed podcast counts towards the review prompt). */
    val reviewManager = ReviewEvents(authNavigator)

    val hasEpisodes = MutableLiveData<Boolean>()
    /**
     * Only onEpisodeLoaded sets this, and only when the new episode's id differs from
     * currentEpisode's.
     */
    val currentEpisodeLiveData = MutableLiveData<ArticleContent>()
    val progressLiveData = MutableLiveData<PodcastPlayback>()
    val episodeResult = SingleLiveEvent<Resource<ArticleContent>>()

    /** True once the episode has played to its end. */
    val loadingState = MutableLiveData<Boolean>()
    val playbackStatus = MutableLiveData<PlaybackStatus>()

    var currentEpisode: ArticleContent? = null
    var currentProgress: NowPlayingPodcastData? = null
    var pendingId: String? = null
    var playbackState: PlaybackStatus? = null
    var loaded: Boolean = false
    var prefetchJob: Disposable? = null

    /**
     * One-shot guards for the analytics events, set by trackStart and trackProgress. reset does
     * not clear them.
     */
    var pauseEventSent = false
    var completeEventSent = false
    var progressEventSent = false
    var startEventSent = false

    /**
     * Both subscriptions start as soon as the view model exists. For each episode emission,
     * whether an episode is present (current.get() != null) is reported before the episode is
     * loaded.
     */
    init {
        playbackRepository.observeEpisodes()
            .applySchedulers()
            .subscribeSafely(
                onError = PlayerErrorHandler(this),
                onNext = { current ->
                    PlayingStateHandler(this)(current.get() != null)
                    EpisodeLoadHandler(this)(current)
                },
            )
            .also(::addDisposable)

        playbackRepository.observePlayback()
            .toObservable()
            .applySchedulers()
            .subscribeSafely(onError = PlayerErrorHandler(this), onNext = PlayerStateChangeHandler(this))
            .also(::addDisposable)
    }

    fun onEpisodeLoaded(episode: PodcastEpisode) {
        // Comparing ids keeps a re-emission of the same episode from pushing the value to
        // observers again.
        if (currentEpisode?.id != episode.id) {
            currentEpisode = episode
            currentEpisodeLiveData.value = episode
        }
    }

    fun onPlayPauseClicked() {
        playbackRepository.handleEvent(PlaybackEvent.PlayPauseToggle)
    }

    fun onFastForwardClicked() {
        // Both seek events carry the last observed position, or 0 if no progress has arrived yet.
        playbackRepository.handleEvent(PlaybackEvent.SeekEvent(progressLiveData.value?.progressMillis ?: 0))
    }

    fun onRewindClicked() {
        playbackRepository.handleEvent(PlaybackEvent.RewindEvent(progressLiveData.value?.progressMillis ?: 0))
    }

    fun onQueueClicked() {
        ActionBus.navigate(PodcastDestination.EpisodeList)
    }

    fun onShareClicked() {
        currentEpisode?.shareAction?.dispatch()
    }

    fun onEpisodeClicked(episode: ArticleContent) {
        episode.episodeAction?.dispatch()
    }

    fun onSeriesClicked(episode: ArticleContent) {
        episode.seriesAction?.dispatch()
    }

    // The episode is saved as listened to its end, then the player moves on.
    fun onMarkAsCompletedClicked() {
        // Nothing is saved without a current episode or without a known duration.
        val episode = currentEpisode ?: return
        val duration = episode.audioTrack?.duration ?: return
        // Saving the full duration as the progress marks the episode as listened. The queue change
        // stream is subscribed only after the save completes.
        podcastRepository.saveProgress(duration, episode.id)
            .andThen(playbackRepository.observeQueueChanges())
            .applySchedulers()
            .subscribeSafely()
            .also(::addDisposable)
    }

    /**
     * Clears the loading flag, progress and pending id. The analytics flags are left as they are.
     */
    fun reset() {
        loadingState.value = false
        currentProgress = null
        pendingId = null
    }

    /** Tracks the episode's start once per episode. */
    fun trackStart(episode: ArticleContent) {
        if (startEventSent) return
        startEventSent = true
        Analytics.track(
            PlaybackAnalyticsEvent.ResumedPodcastEvent(episode.id, episode.name, episode.seriesName, episode.category)
        )
    }

    /** Tracks a pause at the played percentage once, and a completion once. */
    fun trackProgress(nowPlaying: NowPlayingPodcastData) {
        val episode = nowPlaying.episode
        // Example: 90,000 ms played of a 120 s episode gives a fraction of 0.75, so percent is 75
        // and a pause event is sent with 75. At or past 120,000 ms the fraction clamps to 1, so
        // percent is 100 and the completion path runs instead.
        val percent = (progressFraction(episode, nowPlaying.playback) * 100).toInt()
        // The two branches have separate flags. A completion is still tracked after a pause event
        // was sent, but a second pause event is not, whatever its percentage.
        if (percent >= 100) {
            if (!completeEventSent) {
                completeEventSent = true
                // loadingState turns true only here, together with the completion event.
                loadingState.value = true
                Analytics.track(
                    PlaybackAnalyticsEvent.CompletedPodcastEvent(episode.id, episode.name, episode.seriesName, episode.category)
                )
            }
        } else if (!progressEventSent) {
            progressEventSent = true
            Analytics.track(
                PlaybackAnalyticsEvent.PausedPodcastEvent(percent, episode.id, episode.name, episode.seriesName, episode.category)
            )
        }
    }

    /** Stores how far the episode has been listened to. */
    fun onProgressUpdate(nowPlaying: NowPlayingPodcastData) {
        trackProgress(nowPlaying)
        // The fraction is stored in the 0..1 range, not as a percentage.
        readingProgressStore.saveProgress(
            nowPlaying.episode.id,
            progressFraction(nowPlaying.episode, nowPlaying.playback)
        ).also(::addDisposable)
    }

    /** Reports a content view of the episode with the listened share. */
    fun startPrefetch(episodeId: String, fraction: Float) {
        // The fraction is turned into a percentage, so 0.4 is sent as 40.
        contentViewStore.getContentViewState(ContentView(episodeId, progressPercentage = fraction * 100))
            .also(::addDisposable)
    }

    /**
     * The review events are registered through the app-review component.
     */
    class ReviewEvents(private val navigator: AuthNavigator) {
        /**
         * Passes the event straight to the navigator's buildRequest.
         */
        fun registerEvent(event: app.review.model.ReviewEvent) = navigator.buildRequest(event)
    }

    companion object {
        /** Share of the episode played, 0..1; 0 without a duration. */
        fun progressFraction(episode: ArticleContent, playback: PodcastPlayback): Float {
            // The duration is in seconds and is turned into milliseconds to match progressMillis:
            // 300 s becomes 300,000 ms, and a position of 150,000 ms gives 0.5.
            val durationMillis = (episode.audioTrack?.duration ?: 0) * 1000f
            // A missing or zero duration returns 0 before the division.
            if (durationMillis <= 0f) return 0f
            return (playback.progressMillis / durationMillis).coerceIn(0f, 1f)
        }

        /** Whether the episode plays on a Cast device. */
        fun hasActiveSession(): Boolean =
            try {
                // Any RuntimeException thrown while reaching the Cast framework is logged and
                // counts as no connected session.
                CastContext.getSharedInstance()?.sessionManager?.currentCastSession?.isConnected == true
            } catch (e: RuntimeException) {
                Timber.d(e)
                false
            }

        /** The content under the mini player is blurred while it shows. */
        fun setMiniPlayerVisible(visible: Boolean) {
            // postValue lets this be called off the main thread. The counter is set to 1 or 0, not
            // incremented.
            CounterLiveData.count.postValue(if (visible) 1 else 0)
        }
    }
}
