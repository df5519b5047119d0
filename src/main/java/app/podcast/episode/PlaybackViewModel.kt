/*
 * Implements PlaybackRepository on top of an episode repository and a player service controller.
 * Reads combine repository streams (current episode, queue, stored per-episode state) with the
 * controller's event stream. Writes first change the repository and then start, stop or message
 * the player. handleEvent starts the service when it is not connected, and playEpisode goes
 * through it once loading finishes. From construction on, a subscription reacts to any logged-out
 * session by tearing playback down.
 */
package app.podcast.episode

import app.ui2.CounterLiveData
import events.LiveEvent
import login.LoginState
import app.rx.RxSubscriptions
import dk.brarono.shapeplus.core.util.SchedulerProvider as AppSchedulers
import app.session.AuthService2
import app.toggle.ToggleStoreWithState
import app.util3.None
import app.util3.Resource
import app.util3.Some
import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import podcast.model.NowPlayingPodcastData
import podcast.model.PlaybackEvent
import podcast.model.PlaybackStartResult
import podcast.model.PlaybackStatus
import podcast.model.PodcastPlayback
import podcast.model.PodcastQueueItem
import podcast.domain.EpisodeRepository
import podcast.repository.PlaybackRepository
import playback.PlaybackServiceContract as PlayerController
import podcast.domain.PodcastRepository
import podcast.domain.StreamResolver
import java.util.concurrent.TimeUnit

class PlaybackViewModel(
    val repository: EpisodeRepository,
    val playerController: PlayerController,
    authService: AuthService2,
    val sessionStore: StreamResolver,
    val playbackQueue: PodcastRepository,
    val userSession: ToggleStoreWithState,
) : PlaybackRepository {

    private val stateSubject: LiveEvent<Unit> = LiveEvent()
    /**
     * Gets a Unit each time observeQueueChanges is called, and getEventSubject exposes it.
     */
    private val eventSubject: LiveEvent<Unit> = LiveEvent()

    object LoggedOutPredicate : (LoginState) -> Boolean {
        override fun invoke(it: LoginState): Boolean {
            return it == LoginState.LOGGED_OUT
        }
    }

    /**
     * Each LOGGED_OUT emission stops the player, resets the repository and posts 0 to the counter.
     * The subscription is created when the object is constructed.
     */
    init {
        RxSubscriptions.subscribeOnNext(
            authService.getSession()
                .filter(LoggedOutPredicate),
        ) {
            playerController.stopService()
            repository.reset()
            CounterLiveData.count.postValue(0)
        }
    }

    // Starts the episode's stored state in the background when a positive fraction is given.
    fun prepareEpisode(
        fraction: Float?,
        episodeId: String,
    ): Completable {
        // A null fraction counts as 0, so only a fraction above zero triggers the seek. The seek
        // is subscribed separately, so its errors never reach the returned Completable, which
        // follows only observeEpisode.
        val progress = fraction ?: 0.0f
        if (progress > 0.0f) {
            RxSubscriptions.subscribeAndForget(
                repository.getEpisode(episodeId)
                    .flatMapCompletable(SeekToFraction(this, fraction, episodeId))
                    .subscribeOn(AppSchedulers.computation)
                    .observeOn(AppSchedulers.main),
            )
        }
        return repository.observeEpisode(episodeId)
    }

    /**
     * zip waits until all four Singles below have produced one value each, and then
     * PlaybackStateCombiner decides. The debounces mean no answer comes sooner than 300 ms after
     * the current episode and the player events settle.
     */
    override fun observeCanPlay(): Single<Boolean> {
        val observableEpisode = repository.observeCurrentEpisode()
            .debounce(300, TimeUnit.MILLISECONDS, AppSchedulers.computation)
            .first(None)
            .onErrorReturnItem(None)

        // True when there is no current episode. Otherwise the episode's stored state is mapped
        // through IsLoadingProgress.
        val currentNotExistOrCompleted = observableEpisode
            .flatMap { optionalEpisode ->
                when (optionalEpisode) {
                    is Some -> {
                        repository.getEpisodeState(optionalEpisode.value.id)
                            .map(IsLoadingProgress)
                    }

                    None ->
                        Single.just(
                            true,
                        )
                }
            }

        // take(1) followed by first(emptyList()) gives the queue's first value, or an empty list
        // if the stream completes without emitting.
        val queue = repository.observeQueue()
            .take(1)
            .first(emptyList())

        // An error from the event stream becomes an UNKNOWN playback with an empty id, so the zip
        // does not fail on it. firstOrError still fails if the stream completes without emitting.
        val playbackData = playerController.observeEvents()
            .onErrorReturn(ErrorToPlaybackData)
            .debounce(300, TimeUnit.MILLISECONDS, AppSchedulers.computation)
            .firstOrError()

        // nextInSeries returns None straight away when the toggle is inactive. Any error along the
        // way also becomes None before IsNotNone is applied.
        val hasNextFromSeries = userSession.observeActive()
            .flatMap(::nextInSeries)
            .onErrorReturnItem(None)
            .map(IsNotNone)

        return Single.zip(
            hasNextFromSeries,
            currentNotExistOrCompleted,
            queue,
            playbackData,
            PlaybackStateCombiner,
        )
    }

    object PlaybackStateCombiner : (Boolean, Boolean, List<*>, PodcastPlayback) -> Boolean {
        override fun invoke(
            hasNextFromSeries: Boolean,
            currentNotExistOrCompleted: Boolean,
            queue: List<*>,
            playbackData: PodcastPlayback,
        ): Boolean {
            val state = playbackData.state
            // Traced examples: any non-empty queue gives true, whatever the other inputs are. An
            // empty queue with hasNextFromSeries true gives true. An empty queue with no next
            // episode and currentNotExistOrCompleted true gives false.
            return (state == PlaybackStatus.PLAYING || state == PlaybackStatus.LOADING) && queue.isNotEmpty() ||
                hasNextFromSeries && queue.isEmpty() ||
                !currentNotExistOrCompleted ||
                queue.isNotEmpty()
        }
    }

    object ErrorToPlaybackData : (Throwable) -> PodcastPlayback {
        override fun invoke(it: Throwable): PodcastPlayback {
            return PodcastPlayback("", PlaybackStatus.UNKNOWN, 0)
        }
    }

    override fun getStateSubject(): LiveEvent<Unit> {
        return stateSubject
    }

    override fun isPlayerActive(): Boolean {
        return playerController.isConnected()
    }

    override fun playEpisode(
        episodeId: String,
        fraction: Float?,
    ): Completable {
        // Reads the current episode once and passes it to PlayOrLoadEpisode. Then, on the main
        // thread, PlayEvent goes through handleEvent. If the first step fails, the PlayEvent is
        // never sent.
        return repository.observeCurrentEpisode()
            .take(1)
            .firstOrError()
            .flatMapCompletable(PlayOrLoadEpisode(this, fraction, episodeId))
            .observeOn(AppSchedulers.main)
            .andThen(
                Completable.fromAction {
                    handleEvent(PlaybackEvent.PlayEvent)
                },
            )
    }

    override fun stopEpisode(episodeId: String): Completable {
        // The service stops only after the removal completes, so a failed removal leaves the
        // player running.
        return repository.removeFromQueue(episodeId)
            .observeOn(AppSchedulers.main)
            .andThen(
                Completable.fromAction {
                    playerController.stopService()
                },
            )
    }

    override fun getEventSubject(): LiveEvent<Unit> {
        return eventSubject
    }

    override fun observeEpisodes(): Observable<Resource<PodcastEpisode>> {
        return repository.observeCurrentEpisode()
    }

    /**
     * Emits only non-empty current episodes. It starts with the latest one, so the combine below
     * waits until one exists.
     */
    override fun observeQueue(): Flowable<List<PodcastQueueItem>> {
        val currentEpisode = repository.observeCurrentEpisode()
            .filter(IsNotNone)
            .map(UnwrapEpisode)
            .toFlowable(BackpressureStrategy.LATEST)
        val playbackState = playerController.observeEvents()
        // One-shot: the stored progress of the episode that is current at subscription, converted
        // by ProgressToPlaybackData. An error ends it empty, so the concat can still move on to
        // live events.
        val savedPlayback = repository.observeCurrentEpisode()
            .take(1)
            .filter(IsNotNone)
            .map(UnwrapEpisode)
            .flatMapSingle { episode ->
                repository.getEpisodeState(episode.id).map(ProgressToPlaybackData(episode.id))
            }
            .toFlowable(BackpressureStrategy.LATEST)
            .onErrorResumeNext(Flowable.empty())
        // concat subscribes to the player events only after savedPlayback completes, so the saved
        // state is the first value paired with an episode.
        return Flowable.combineLatest(
            Flowable.concat(savedPlayback, playbackState),
            currentEpisode,
            CombinePlaybackEpisode,
        )
            .filter(ShouldShowQueueItem(this))
            .switchMap { repository.observeQueue() }
    }

    override fun observeQueueChanges(): Completable {
        // This fires when the method is called, even if the returned Completable is never
        // subscribed.
        eventSubject.onNext(Unit)
        // The two take(1) calls limit this to one episode and one emission from
        // EpisodeQueueObserver. With no current episode, it completes without ApplyQueueChange
        // running.
        return repository.observeCurrentEpisode()
            .take(1)
            .filter(IsNotNone)
            .map(UnwrapEpisode)
            .flatMap(EpisodeQueueObserver(this))
            .take(1)
            .flatMapCompletable(ApplyQueueChange(this))
    }

    override fun handleEvent(event: PlaybackEvent): PlaybackStartResult {
        // When connected, the result is STARTED and the event is only forwarded. Otherwise the
        // service is started first, and sendEvent in also runs after startService in both
        // branches.
        return if (playerController.isConnected()) {
            PlaybackStartResult.STARTED
        } else {
            var seekTime: Int? = null
            if (event is PlaybackEvent.SeekEvent) {
                // Starts 30 s past the event position. For example, a SeekEvent at 60000 ms starts
                // the service at 90000.
                seekTime = (event.positionMillis + 30 * 1000)
            } else if (event is PlaybackEvent.RewindEvent) {
                // Starts 15 s before the event position. For example, 10000 gives -5000, and
                // nothing here clamps the value.
                seekTime = (event.positionMillis - 15 * 1000)
            } else if (event is PlaybackEvent.SeekToEvent) {
                seekTime = event.positionMillis.toInt()
            }
            // Only PlayEvent and PlayEventAlt start the service playing. Every other event starts
            // it with shouldPlay false.
            var shouldPlay = event is PlaybackEvent.PlayEvent
            if (event is PlaybackEvent.PlayEventAlt) {
                shouldPlay = true
            }
            playerController.startService(seekTime?.toLong(), shouldPlay)
            PlaybackStartResult.STARTING
        }.also {
            playerController.sendEvent(event)
        }
    }

    override fun closePlayer(): Completable {
        // stopService runs on the main scheduler. clearAll is then subscribed on the io scheduler,
        // and only after the stop completes.
        return Completable.fromAction {
            playerController.stopService()
        }
            .subscribeOn(AppSchedulers.main)
            .observeOn(AppSchedulers.io)
            .andThen(repository.clearAll())
    }

    /**
     * With autoplay on, the episode after the current one in its series; None otherwise.
     */
    fun nextInSeries(autoplay: Boolean): Single<Resource<PodcastEpisode>> {
        if (!autoplay) return Single.just(None)
        return repository.observeCurrentEpisode()
            .first(None)
            .flatMap { current ->
                val episode = current.get()
                // Reads only the first current-episode value, or None if the stream is empty.
                // resolve receives the episode id and its series id.
                if (episode == null) Single.just(None) else sessionStore.resolve(episode.id, episode.seriesId)
            }
    }

    // Seeks the episode to the fraction of its duration and makes it the current episode.
    fun seekToPosition(fraction: Float?, episodeId: String): Completable {
        // Unlike prepareEpisode, the seek is part of the returned chain. observeEpisode therefore
        // starts only after the seek completes, and a failure in either step reaches the caller.
        return repository.getEpisode(episodeId)
            .flatMapCompletable(SeekToFraction(this, fraction, episodeId))
            .andThen(repository.observeEpisode(episodeId))
    }

    fun togglePlayback() {
        playerController.sendEvent(PlaybackEvent.PlayPauseToggle)
    }

    // The episode has played to its end and nothing is queued: the player stops.
    fun finishEpisode(episode: PodcastEpisode) {
        playerController.sendEvent(PlaybackEvent.StopEvent)
    }

    override fun observePlayback(): Flowable<NowPlayingPodcastData> {
        // Pairs each player event with the latest non-empty current episode. Nothing is emitted
        // until both streams have produced a value.
        return Flowable.combineLatest(
            playerController.observeEvents(),
            repository.observeCurrentEpisode()
                .filter(IsNotNone)
                .map(UnwrapEpisode)
                .toFlowable(BackpressureStrategy.LATEST),
            CombinePlaybackEpisode,
        )
    }
}
