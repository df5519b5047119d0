package podcast.local

import app.util3.Resource
import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import podcast.model.PlayProgressState
import podcast.model.PodcastQueueItem

/**
 * The podcast data kept on the device: stored episodes, their listening progress, the queue and the
 * current episode.
 */
interface PodcastLocalSource {
    /** The queue in its stored order. */
    val playbackState: Flowable<List<PodcastQueueItem>>

    fun clearAll(): Completable

    fun findEpisode(episodeId: String): Single<PodcastEpisode>

    fun getEpisodesByIds(ids: List<String>): Single<List<PodcastEpisode>>

    fun refreshEpisodes(): Completable

    fun clearDownloads(): Completable

    fun getEpisodeState(episodeId: String): Single<PlayProgressState>

    /** The current episode, None when there is none. */
    fun observeEpisodes(): Observable<Resource<PodcastEpisode>>

    fun clearCache(): Completable

    fun deleteEpisodeData(episodeId: String): Completable

    fun observeEpisodeState(episodeId: String): Observable<PlayProgressState>

    fun setProgress(progress: Int, episodeId: String): Completable

    fun reset()

    fun isEpisodeSaved(episodeId: String): Single<Boolean>

    fun deleteEpisode(episodeId: String): Completable

    fun setQueue(queue: List<PodcastQueueItem>): Completable

    fun addToQueue(episodeId: String): Completable

    fun removeFromQueue(episodeId: String): Completable

    fun clearHistory(): Completable

    fun saveEpisodes(episodes: List<PodcastEpisode>): Completable

    /** Makes the episode the current one. */
    fun playEpisode(episode: PodcastEpisode)

    fun updatePlayedState(episodes: List<PodcastEpisode>): Completable

    fun isContentViewTracked(episodeId: String): Single<Boolean>

    fun markContentViewTracked(episodeId: String): Completable
}
