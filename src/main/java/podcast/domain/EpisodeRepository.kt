/*
 * Declares the podcast data operations as RxJava types. Single is used for one-off lookups and
 * Completable for writes and clean-ups. Observable or Flowable is used for values that keep
 * changing: the queue, the current episode and an episode's play state. reset is the only member
 * that returns nothing to subscribe to.
 */
package podcast.domain

import app.util3.Resource
import dk.fensanix.feature_podcast_core.domain.entity.PodcastCar
import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import podcast.model.ContentLocator
import podcast.model.PlayProgressState
import podcast.model.PodcastDetails
import podcast.model.PodcastQueueItem
import podcast.model.TordaRex

/**
 * Podcast episodes and series, from the device first and the podcast API second, with the current
 * episode, the queue and listening progress.
 */
interface EpisodeRepository {
    fun clearAll(): Completable

    fun getEpisode(episodeId: String): Single<PodcastEpisode>

    fun getEpisodesByIds(ids: List<String>): Single<List<PodcastEpisode>>

    fun refresh(): Completable

    /**
     * This is a Flowable, unlike the other streams here, so consumers can apply backpressure to
     * queue updates.
     */
    fun observeQueue(): Flowable<List<PodcastQueueItem>>

    fun clearDownloads(): Completable

    fun getEpisodeState(episodeId: String): Single<PlayProgressState>

    fun observeCurrentEpisode(): Observable<Resource<PodcastEpisode>>

    fun clearCache(): Completable

    fun deleteEpisodeData(episodeId: String): Completable

    /**
     * Keeps emitting for one episode, while getEpisodeState returns a single snapshot of the same
     * PlayProgressState.
     */
    fun observeEpisodeState(episodeId: String): Observable<PlayProgressState>

    fun setProgress(progress: Int, episodeId: String): Completable

    fun listCarEpisodes(): Single<List<PodcastCar>>

    fun reset()

    fun isEpisodeSaved(episodeId: String): Single<Boolean>

    /**
     * Takes a ContentLocator, the same type PodcastNavigation puts into the series page's
     * arguments.
     */
    fun loadSeries(initialData: ContentLocator): Single<TordaRex>

    fun deleteEpisode(episodeId: String): Completable

    /**
     * Replaces the whole queue with the given list, whereas addToQueue and removeFromQueue change
     * one episode at a time.
     */
    fun setQueue(queue: List<PodcastQueueItem>): Completable

    fun addToQueue(episodeId: String): Completable

    fun removeFromQueue(episodeId: String): Completable

    fun clearHistory(): Completable

    fun getDetailsById(episodeId: String): Single<PodcastDetails>

    /** Loads the episode and makes it the current one. */
    fun observeEpisode(episodeId: String): Completable

    fun getDetailsByUrl(pageUrl: String): Single<PodcastDetails>

    /**
     * Only completes and does not return the episodes, unlike getEpisodesByIds, which emits them.
     */
    fun getEpisodesFor(ids: List<String>): Completable

    fun isContentViewTracked(episodeId: String): Single<Boolean>

    fun markContentViewTracked(episodeId: String): Completable
}
