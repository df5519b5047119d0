package podcast.repository

import app.util3.Resource
import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import events.LiveEvent
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import podcast.model.NowPlayingPodcastData
import podcast.model.PlaybackEvent
import podcast.model.PlaybackStartResult
import podcast.model.PodcastQueueItem

/**
 * The app-wide podcast playback (PlaybackViewModel): play and stop episodes, the current episode
 * and the queue, and closing the player (on logout).
 */
interface PlaybackRepository {
    fun observeCanPlay(): Single<Boolean>

    fun getStateSubject(): LiveEvent<Unit>

    fun isPlayerActive(): Boolean

    fun playEpisode(episodeId: String, fraction: Float?): Completable

    fun stopEpisode(episodeId: String): Completable

    fun getEventSubject(): LiveEvent<Unit>

    fun observeEpisodes(): Observable<Resource<PodcastEpisode>>

    fun observeQueue(): Flowable<List<PodcastQueueItem>>

    fun observeQueueChanges(): Completable

    fun handleEvent(event: PlaybackEvent): PlaybackStartResult

    fun closePlayer(): Completable

    /** The player's state for the current episode, once both are known. */
    fun observePlayback(): Flowable<NowPlayingPodcastData>
}
