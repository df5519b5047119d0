/*
 * Serves the player screen by joining playback, the episode data source and an audio redirect
 * resolver. Detail lookups pass straight to the episode data source. observeProgress switches
 * between live player progress and stored progress, depending on whether the episode is the
 * current one. Queue toggling reads membership once, then adds or removes and returns the episode
 * with what was done.
 */
package app.podcast.episode

import app.podcast.source.AudioRedirectSource as RedirectResolver
import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import podcast.domain.EpisodeRepository as EpisodeDataSource
import podcast.domain.PlayerRepository
import podcast.domain.PodcastRepository
import podcast.model.AudioControlButtonState
import podcast.model.ContentLocator
import podcast.model.EpisodeSource
import podcast.model.PodcastDetails
import podcast.model.PodcastQueueActionResult
import podcast.model.TordaRex
import podcast.repository.PlaybackRepository

class PlayerRepositoryImpl(
    private val audioRepository: PlaybackRepository,
    private val feedSource: PodcastRepository,
    private val episodeDataSource: EpisodeDataSource,
    private val redirectResolver: RedirectResolver
) : PlayerRepository {

    override fun getDetailsById(
        episodeId: String
    ): Single<PodcastDetails> = episodeDataSource.getDetailsById(episodeId)

    override fun getDetailsByUrl(
        pageUrl: String
    ): Single<PodcastDetails> {
        return episodeDataSource.getDetailsByUrl(pageUrl)
    }

    override fun loadDetails(
        initialData: ContentLocator
    ): Single<TordaRex> {
        return episodeDataSource.loadSeries(initialData)
    }

    // An empty redirect keeps the original URL.
    override fun resolveAudioUrl(
        audioUrl: String
    ): Single<String> = redirectResolver.getRedirectUrl(audioUrl)
        .map { it.ifEmpty { audioUrl } }

    override fun observeProgress(
        episodeId: String
    ): Observable<AudioControlButtonState> {

        // Live player progress, only for this episode.
        val playbackProgress = audioRepository.observePlayback()
            .toObservable()
            .filter(IsPlaybackForId(episodeId))
            .concatMapIterable { listOfNotNull(ToEpisodeProgress(it)) }

        // Stored progress for this id, mapped into button state with the id attached.
        val progress = episodeDataSource.observeEpisodeState(episodeId)
            .map(CreateEpisodeProgress(episodeId))

        val playbackStatus = episodeDataSource.observeCurrentEpisode()
            .map(IsCurrentEpisode(episodeId))
            .distinctUntilChanged()

        // Player events are filtered to this id, and conversions that return null are dropped.
        // distinctUntilChanged stops repeated current-episode emissions from restarting the inner
        // stream. When the flag does change, switchMap disposes the earlier stream before
        // SelectByCurrentFlag picks the next one.
        return playbackStatus.switchMap(SelectByCurrentFlag(playbackProgress, progress))
    }

    /**
     * The episode is loaded and thrown away; the caller sees only success or error.
     */
    override fun fetchUrl(episodeId: String): Completable =
        episodeDataSource.getEpisode(episodeId).ignoreElement()

    /**
     * distinctUntilChanged makes this emit only when the episode joins or leaves the queue.
     */
    override fun observeQueueState(episodeId: String): Observable<Boolean> =
        episodeDataSource.observeQueue()
            .toObservable()
            .map { queue -> isEpisodeWithId(episodeId, queue.map { it.episode }) }
            .distinctUntilChanged()

    // PlaybackRepository.playEpisode toggles play/pause when the episode is already current.
    override fun togglePlayback(episodeId: String): Completable =
        audioRepository.playEpisode(episodeId, null)

    /**
     * firstOrError takes the current membership once, and fails if the queue stream completes
     * without emitting. An episode in the queue is removed, otherwise it is added. The episode is
     * then fetched and reported as REMOVED or ADDED.
     */
    override fun toggleQueue(episodeId: String): Single<PodcastQueueActionResult> =
        observeQueueState(episodeId)
            .firstOrError()
            .flatMap { inQueue ->
                val change = if (inQueue) {
                    episodeDataSource.removeFromQueue(episodeId)
                } else {
                    episodeDataSource.addToQueue(episodeId)
                }
                change.andThen(episodeDataSource.getEpisode(episodeId))
                    .map { PodcastQueueActionResult(it, if (inQueue) EpisodeSource.REMOVED else EpisodeSource.ADDED) }
            }

    // Whether one of the episodes carries the given id
    fun isEpisodeWithId(episodeId: String, episodes: List<PodcastEpisode>): Boolean {
        // Compares the id property. Example: episodes with ids a and b and the id "b" give true,
        // and an empty list gives false.
        return episodes.map { it.id }
            .contains(episodeId)
    }
}
