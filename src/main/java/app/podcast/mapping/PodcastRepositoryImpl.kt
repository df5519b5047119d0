/*
 * Implements the episode repository on top of a network service and a local source. Most calls
 * pass straight to the local source. Lookups and detail loads instead fetch from the network, map
 * the DTOs through the small mappers in this package, and often store the result locally. Both
 * dependencies are public, because those mappers receive this repository and reach localDataSource
 * through it.
 */
package app.podcast.mapping

import dk.fensanix.feature_podcast_core.data.dto.PodcastEpisodesRequestDto
import dk.fensanix.feature_podcast_core.data.network.PodcastNetworkService
import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import podcast.domain.EpisodeRepository
import podcast.local.PodcastLocalSource
import dk.fensanix.feature_podcast_core.domain.entity.PodcastCar
import podcast.model.TordaRex
import app.util3.Some
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import podcast.model.ContentLocator
import podcast.model.PlayProgressState
import podcast.model.PodcastDetails
import podcast.model.PodcastQueueItem
import app.util3.Resource

class PodcastRepositoryImpl(
    val networkService: PodcastNetworkService,
    val localDataSource: PodcastLocalSource
) : EpisodeRepository {

    override fun clearAll(): Completable = localDataSource.clearAll()

    /**
     * Both Singles are only assembled here. The network request is sent only if the cached lookup
     * errors, and an error from the remote chain reaches the caller.
     */
    override fun getEpisode(episodeId: String): Single<PodcastEpisode> {
        val cached = localDataSource.findEpisode(episodeId)
        val remote = networkService.getEpisode(episodeId)
            .map(EpisodeDtoMapper)
            .flatMap(EpisodePlaybackSetup(this, episodeId))
        // Falls back to the network when the local lookup fails
        return cached.onErrorResumeNext(remote)
    }

    override fun getEpisodesByIds(ids: List<String>): Single<List<PodcastEpisode>> {
        return localDataSource.getEpisodesByIds(ids)
    }

    override fun refresh(): Completable {
        return localDataSource.refreshEpisodes()
    }

    /**
     * Every emission of the local playback state is sorted again before it reaches subscribers.
     */
    override fun observeQueue(): Flowable<List<PodcastQueueItem>> {
        return localDataSource.playbackState
            .map(ListDistinct)
    }

    override fun clearDownloads(): Completable {
        return localDataSource.clearDownloads()
    }

    override fun getEpisodeState(episodeId: String): Single<PlayProgressState> {
        return localDataSource.getEpisodeState(episodeId)
    }

    /**
     * Each local emission becomes a Single. A present episode is reloaded through getEpisode and
     * wrapped in Some. If that reload fails, the original optional is emitted instead.
     */
    override fun observeCurrentEpisode(): Observable<Resource<PodcastEpisode>> {
        return localDataSource.observeEpisodes()
            .map { optional ->
                val episode = optional.get()
                // A null from get means there is no current episode, so the optional passes
                // through unchanged.
                if (episode != null) {
                    getEpisode(episode.id)
                        .map { Some(it) as Resource<PodcastEpisode> }
                        .onErrorReturn { optional }
                } else {
                    // fromCallable keeps both branches the same Single type, so switchMap can
                    // treat them alike.
                    Single.fromCallable { optional }
                }
            }
            .switchMap { it.toObservable() }
    }

    override fun clearCache(): Completable {
        return localDataSource.clearCache()
    }

    override fun deleteEpisodeData(episodeId: String): Completable {
        return localDataSource.deleteEpisodeData(episodeId)
    }

    override fun observeEpisodeState(episodeId: String): Observable<PlayProgressState> {
        return localDataSource.observeEpisodeState(episodeId)
    }

    override fun setProgress(progress: Int, episodeId: String): Completable {
        return localDataSource.setProgress(progress, episodeId)
    }

    /**
     * Car episodes come straight from the network and are not stored locally.
     */
    override fun listCarEpisodes(): Single<List<PodcastCar>> =
        networkService.listCarEpisodes()
            .map(CarMapper)

    /**
     * Unlike the other members, this runs at once instead of returning a deferred Rx type.
     */
    override fun reset() {
        localDataSource.reset()
    }

    override fun isEpisodeSaved(episodeId: String): Single<Boolean> {
        return localDataSource.isEpisodeSaved(episodeId)
    }

    /**
     * The when is used as an expression, so a new ContentLocator subtype needs its own branch
     * here. Both network results pass through the same DTO mapping and then SeriesDetailMapper,
     * which receives this repository.
     */
    override fun loadSeries(initialData: ContentLocator): Single<TordaRex> =
        when (initialData) {
            is ContentLocator.IdLocator -> networkService.getSeriesById(initialData.id)
            is ContentLocator.UrlLocator -> networkService.getSeries(initialData.url)
        }.map(SeriesDtoMapper).flatMap(SeriesDetailMapper(this))

    override fun deleteEpisode(episodeId: String): Completable {
        return localDataSource.deleteEpisode(episodeId)
    }

    override fun setQueue(queue: List<PodcastQueueItem>): Completable {
        return localDataSource.setQueue(queue)
    }

    override fun removeFromQueue(episodeId: String): Completable {
        return localDataSource.removeFromQueue(episodeId)
    }

    override fun clearHistory(): Completable {
        return localDataSource.clearHistory()
    }

    /**
     * DetailsSaver stores the episode and reads it back, so the returned details carry the locally
     * stored episode.
     */
    override fun getDetailsById(episodeId: String): Single<PodcastDetails> {
        return networkService.getDetailsById(episodeId)
            .map(PodcastDetailsMapper)
            .flatMap(DetailsSaver(this))
    }

    /**
     * Resolves the episode through getEpisode (cache first, then network) and then runs
     * playEpisode on it. A failed lookup fails the Completable before anything is played.
     */
    override fun observeEpisode(episodeId: String): Completable {
        return getEpisode(episodeId)
            .flatMapCompletable(EpisodeDeferredMapper(this))
    }

    /**
     * Follows the same map-and-save path as getDetailsById, only keyed by page URL.
     */
    override fun getDetailsByUrl(pageUrl: String): Single<PodcastDetails> {
        return networkService.getDetailsByUrl(pageUrl).map(PodcastDetailsMapper)
            .flatMap(DetailsSaver(this))
    }

    /**
     * All ids go out in a single request. Because errors end in onErrorComplete, callers cannot
     * tell from this Completable whether any episode was stored.
     */
    override fun getEpisodesFor(ids: List<String>): Completable {
        // Failures are logged and then swallowed
        return networkService.getEpisodes(PodcastEpisodesRequestDto(ids))
            .map(EpisodeDtoListMapper)
            .flatMapCompletable(EpisodeListStorer(this))
            .doOnError(ErrorLogger)
            .onErrorComplete()
    }

    override fun addToQueue(episodeId: String): Completable {
        return localDataSource.addToQueue(episodeId)
    }

    override fun isContentViewTracked(episodeId: String): Single<Boolean> {
        return localDataSource.isContentViewTracked(episodeId)
    }

    override fun markContentViewTracked(episodeId: String): Completable {
        return localDataSource.markContentViewTracked(episodeId)
    }
}
