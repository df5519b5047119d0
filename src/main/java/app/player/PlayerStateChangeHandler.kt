/*
 * Reacts to each now-playing update by reconciling it with the view model's tracked progress,
 * firing analytics and prefetch work, and pushing episode and progress values to LiveData. When
 * the update's episode matches currentProgress, a stopped or unknown state flushes progress and
 * marks the episode pending, and any other state records it as current. When a different episode
 * enters playing or loading, the previous progress is flushed, the event flags are cleared and a
 * start event is chosen by progress. After that, a change in playback state is dispatched by
 * ordinal, which can schedule a delayed episode lookup held in prefetchJob.
 */
package app.player

import analytics.Analytics
import app.events3.PlaybackEvent
import rx.applySchedulers as applySingleSchedulers
import rx.subscribeSafely as subscribeSuccess
import app.util3.Some
import io.reactivex.schedulers.Schedulers
import podcast.model.NowPlayingPodcastData
import podcast.model.PlaybackStatus
import java.util.concurrent.TimeUnit

internal class PlayerStateChangeHandler(
    private val viewModel: MiniPlayerViewModel
) : (NowPlayingPodcastData) -> Unit {
    @Suppress("CyclomaticComplexMethod")
    override fun invoke(nowPlaying: NowPlayingPodcastData) {
        val episode = nowPlaying.episode
        val playback = nowPlaying.playback
        // The comparison is against stored progress, so while currentProgress is null this branch
        // matches only an update whose id is also null.
        if (episode.id == viewModel.currentProgress?.episode?.id) {
            when (playback.state) {
                PlaybackStatus.STOPPED,
                PlaybackStatus.UNKNOWN -> {
                    viewModel.apply {
                        onProgressUpdate(nowPlaying)
                        // Prefetch runs once per pending episode: pendingId is set right after, so
                        // repeated stop updates for the same episode skip this call until a later
                        // playing update clears it.
                        if (pendingId == null) {
                            val percent = MiniPlayerViewModel.progressFraction(episode, playback)
                            startPrefetch(episode.id, percent)
                        }
                        pendingId = episode.id
                        // Clearing currentProgress means the next update for this episode no
                        // longer matches and falls to the else branch.
                        currentProgress = null
                    }
                }
                else -> {
                    viewModel.trackStart(episode)
                    viewModel.currentProgress = nowPlaying
                }
            }
        } else {
            when (playback.state) {
                PlaybackStatus.PLAYING, PlaybackStatus.LOADING -> {
                    // The previously tracked episode is flushed before switching, and its prefetch
                    // is skipped if it already started one while pending, meaning pendingId equals
                    // its id.
                    viewModel.currentProgress?.let {
                        viewModel.onProgressUpdate(it)
                        val percent = MiniPlayerViewModel.progressFraction(it.episode, it.playback)
                        if (it.episode.id != viewModel.pendingId) {
                            viewModel.startPrefetch(it.episode.id, percent)
                        }
                        viewModel.pendingId = null
                    }
                    // The flags are reset for the newly playing episode so that each event can be
                    // sent again.
                    viewModel.pauseEventSent = false
                    viewModel.completeEventSent = false
                    viewModel.progressEventSent = false
                    viewModel.startEventSent = false
                    val progressFraction = MiniPlayerViewModel.progressFraction(episode, playback)
                    // Only an exactly zero fraction leads to the PlayedPodcastEvent path, and any
                    // nonzero fraction goes to trackStart instead.
                    if (progressFraction == 0.0f) {
                        val reason = episode.audioTrack?.audioUrl
                        // canSend needs a non-empty audio URL and no active session.
                        val canSend = !reason.isNullOrEmpty() &&
                            !MiniPlayerViewModel.hasActiveSession()
                        if (canSend && !viewModel.pauseEventSent) {
                            viewModel.completeEventSent = false
                            viewModel.progressEventSent = false
                            viewModel.startEventSent = false
                            viewModel.pauseEventSent = true
                            Analytics.track(
                                PlaybackEvent
                                    .PlayedPodcastEvent(
                                        episode.id, episode.name, episode.seriesName, episode.category,
                                        MiniPlayerViewModel.hasActiveSession()
                                    )
                            )
                        }
                    } else {
                        viewModel.trackStart(episode)
                    }
                    viewModel.currentProgress = nowPlaying
                }
                else -> Unit
            }
        }
        // The episode is published only when it differs, by equality, from the cached one, so
        // repeated updates for the same episode do not re-emit it.
        if (viewModel.currentEpisode != episode) {
            viewModel.currentEpisodeLiveData.apply { value = episode }
            viewModel.currentEpisode = episode
        }
        // A paused episode with saved progress, while loaded is false, triggers progress tracking
        // and a prefetch at its current fraction.
        if (playback.state == PlaybackStatus.PAUSED &&
            playback.progressMillis > 0 && viewModel.loaded.not()
        ) {
            viewModel.let {
                it.trackProgress(nowPlaying)
                it.startPrefetch(episode.id, MiniPlayerViewModel.progressFraction(episode, playback))
            }
        }
        // The progress LiveData receives every playback update, whatever its state.
        viewModel.progressLiveData.apply { value = playback }

        // State-specific work runs only on transitions, because playbackState caches the last
        // state seen.
        if (viewModel.playbackState != playback.state) {
            viewModel.playbackState = playback.state
            // branches follow the declaration order of PlaybackStatus
            when (playback.state.ordinal) {
                0, 1, 2 -> {
                    // While loaded is false, this shows the mini player, marks episodes as present
                    // and turns the loading indicator off.
                    if (viewModel.loaded.not()) {
                        viewModel.progressLiveData.value = playback
                        viewModel.apply { hasEpisodes.value = true }
                        viewModel.apply { loadingState.apply { value = false } }
                        MiniPlayerViewModel.setMiniPlayerVisible(true)
                    }
                    viewModel.loaded = false
                }
                // episodeResult gets the cached episode wrapped in Some, or null when no episode
                // has been cached.
                4 ->
                    viewModel.apply {
                        val nowPlayingEpisode = viewModel.currentEpisode
                        val resource = if (nowPlayingEpisode != null)
                            Some(nowPlayingEpisode)
                        else null
                        episodeResult.apply { value = resource }
                    }
                5 ->
                    viewModel.prefetchJob ?: viewModel.let {
                        // The first emitted episodes value is taken and delayed one second on the
                        // computation scheduler, then PlayingStateHandler is told whether it holds
                        // an episode, and the disposable is registered and cached.
                        val job = it.playbackRepository.observeEpisodes().firstOrError()
                            .delay(1000L, TimeUnit.MILLISECONDS, Schedulers.computation())
                            .applySingleSchedulers()
                            .subscribeSuccess { current -> PlayingStateHandler(it)(current.get() != null) }
                        it.addDisposable(job)
                        it.prefetchJob = job
                    }
                else -> viewModel.progressLiveData.value = playback
            }
        }
    }
}
