/*
 * Builds the podcast queue from the episode repository. observeQueue joins the current episode and
 * the queued list with combineLatest and EpisodeQueueBuilder, after both have gone through
 * redirect mappers that are given this repository. Progress lookups read each episode's stored
 * play state and turn it into an EpisodeProgress. Writes first fetch the episode, then run a
 * completable built by a helper class.
 */
package app.podcast.episode

import app.content.store.ContentViewStore
import app.podcast.source.AudioRedirectSource
import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import model.EpisodeProgress
import model.EpisodeWithProgress
import podcast.domain.EpisodeRepository
import podcast.domain.PodcastRepository
import podcast.model.PlayProgressState

/**
 * The queue as the podcast service plays it: the current episode first, then the queued ones, with
 * their audio URLs resolved through the redirect service, and their listening progress.
 */
class QueueRepository(
    val queueStore: EpisodeRepository,
    val redirectService: AudioRedirectSource,
    val playbackStore: ContentViewStore
) : PodcastRepository {

    /**
     * Emits Unit whenever the queue or the current episode emits, so callers learn of a change
     * without receiving the values.
     */
    override fun observeChanges(): Observable<Unit> =
        Observable.merge(
            queueStore.observeQueue().toObservable().map { Unit },
            queueStore.observeCurrentEpisode().map { Unit }
        )

    /**
     * combineLatest emits only after both sources have emitted at least once. While the current
     * episode is None, IsNotNone filters it out, so nothing is emitted.
     */
    override fun observeQueue(): Observable<List<PodcastEpisode>> =
        Observable.combineLatest(
            queueStore.observeCurrentEpisode()
                .filter(IsNotNone)
                .map(UnwrapEpisode)
                .map(RedirectUrlMapper(this)),
            queueStore.observeQueue().toObservable()
                .map(EpisodeListRedirectMapper(this)),
            EpisodeQueueBuilder
        )

    /**
     * concatMapSingle handles queue emissions one at a time and looks up each episode in order, so
     * the result keeps queue order.
     */
    override fun getEpisodesWithProgress(): Observable<List<EpisodeWithProgress>> =
        observeQueue().concatMapSingle { episodes ->
            Observable.fromIterable(episodes)
                .concatMapSingle(::withProgress)
                .toList()
        }

    override fun getEpisodeWithProgress(firstEpisodeId: String, episodeId: String): Single<EpisodeWithProgress> {
        // Moving on from the queue head makes the new episode the current one.
        val moveOn = if (firstEpisodeId == episodeId) Completable.complete() else addEpisode(episodeId)
        return moveOn.andThen(queueStore.getEpisode(episodeId))
            .map(RedirectUrlMapper(this))
            .flatMap(::withProgress)
    }

    override fun saveProgress(seconds: Int, episodeId: String): Completable =
        queueStore.getEpisode(episodeId)
            .flatMapCompletable(SeekEpisodeForward(seconds, this, episodeId))

    override fun addEpisode(episodeId: String): Completable =
        queueStore.getEpisode(episodeId)
            .flatMapCompletable(UpdateEpisodeProgress(this))

    /**
     * IdleState counts as completed, and any state not matched here starts at position 0.
     */
    private fun withProgress(episode: PodcastEpisode): Single<EpisodeWithProgress> =
        queueStore.getEpisodeState(episode.id)
            .map { state ->
                val progress = when (state) {
                    is PlayProgressState.IdleState -> EpisodeProgress.Completed
                    is PlayProgressState.PlayingState -> EpisodeProgress.Position(state.seconds)
                    is PlayProgressState.PausedState -> EpisodeProgress.Position(state.position)
                    else -> EpisodeProgress.Position(0)
                }
                EpisodeWithProgress(episode, progress)
            }
}
