package podcast.domain

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import podcast.model.AudioControlButtonState
import podcast.model.ContentLocator
import podcast.model.PodcastDetails
import podcast.model.PodcastQueueActionResult
import podcast.model.TordaRex

/**
 * What the podcast screens ask of the player: episode details, series, an episode's play button
 * state and whether it is queued, and the episode's audio URL after redirects.
 */
interface PlayerRepository {
    fun getDetailsById(episodeId: String): Single<PodcastDetails>

    fun getDetailsByUrl(pageUrl: String): Single<PodcastDetails>

    fun loadDetails(initialData: ContentLocator): Single<TordaRex>

    fun resolveAudioUrl(audioUrl: String): Single<String>

    fun observeProgress(episodeId: String): Observable<AudioControlButtonState>

    /** Loads the episode into the device's store. */
    fun fetchUrl(episodeId: String): Completable

    fun observeQueueState(episodeId: String): Observable<Boolean>

    /** Plays the episode, or pauses/resumes it when it is already the current one. */
    fun togglePlayback(episodeId: String): Completable

    /** Adds the episode to the queue, or takes it out when it is queued. */
    fun toggleQueue(episodeId: String): Single<PodcastQueueActionResult>
}
