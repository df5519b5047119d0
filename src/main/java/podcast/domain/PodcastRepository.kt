package podcast.domain

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import model.EpisodeWithProgress

/**
 * The podcast queue and listening progress as the podcast service reads and writes them.
 */
interface PodcastRepository {
    /** Emits whenever the stored podcast data changes. */
    fun observeChanges(): Observable<Unit>

    /** The queue in play order, first the episode now playing. */
    fun observeQueue(): Observable<List<PodcastEpisode>>

    fun getEpisodesWithProgress(): Observable<List<EpisodeWithProgress>>

    /** The episode episodeId with its progress; firstEpisodeId is the queue head it follows. */
    fun getEpisodeWithProgress(firstEpisodeId: String, episodeId: String): Single<EpisodeWithProgress>

    fun saveProgress(seconds: Int, episodeId: String): Completable

    /** Makes the episode the current one and takes it out of the queue. */
    fun addEpisode(episodeId: String): Completable
}
