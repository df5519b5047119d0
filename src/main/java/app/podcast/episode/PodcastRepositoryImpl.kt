/*
 * Implements PodcastCatalog over a remote episode repository and a playback service. Most calls
 * forward to the remote. observePlaybackEpisodes merges the current episode's state, the queue and
 * the latest playback event into one Boolean through PlaybackAdvanceCondition. getQueue hands the
 * queue to PrefetchEpisodes, which reads this instance's remote.
 */
package app.podcast.episode

import dk.fensanix.feature_podcast_core.domain.entity.PodcastCar
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import playback.PlaybackServiceContract
import podcast.domain.EpisodeRepository as PodcastRemote
import podcast.domain.PodcastCatalog
import podcast.model.ContentLocator
import podcast.model.PlaybackStatus
import podcast.model.PodcastEpisodeWithProgress
import podcast.model.PodcastPlayback
import podcast.model.TordaRex
import app.util3.None
import app.util3.Some

class PodcastRepositoryImpl(
    val remote: PodcastRemote,
    private val episodesSource: PlaybackServiceContract
) : PodcastCatalog {

    fun observePlaybackEpisodes(): Single<Boolean> {
        // Waits for 500 ms of quiet on the current episode and takes the first value, using None
        // on error or when the stream completes empty; None yields true, Some yields whether its
        // state is idle.
        val playbackEpisodesChangeEvent = remote.observeCurrentEpisode()
            .debounce(500, TimeUnit.MILLISECONDS)
            .first(None)
            .onErrorReturnItem(None)
            .flatMap { optionalEpisode ->
                when (optionalEpisode) {
                    is Some -> remote.getEpisodeState(optionalEpisode.value.id)
                        .map(IsLoadingProgress)
                    else -> Single.just(true)
                }
            }

        // zip emits once all three Singles succeed: the flag above, the first queue snapshot or an
        // empty list, and the first playback event after 500 ms of quiet, with stream errors
        // replaced by PlaybackErrorFallback.
        return Single.zip(
            playbackEpisodesChangeEvent,
            remote.observeQueue().take(1).first(emptyList()),
            episodesSource.observeEvents()
                .onErrorReturn(PlaybackErrorFallback)
                .debounce(500, TimeUnit.MILLISECONDS)
                .firstOrError(),
            PlaybackAdvanceCondition
        )
    }

    override fun getPodcasts(): Single<List<PodcastCar>> {
        return remote.listCarEpisodes()
    }

    // The queue's episodes with their listening progress, one check at a time in queue order.
    override fun getQueue(): Single<List<PodcastEpisodeWithProgress>> {
        // firstOrError takes only the current queue and fails if the stream ends without one.
        return remote.observeQueue()
            .firstOrError()
            .map(ExtractEpisodeIds)
            .flatMap(PrefetchEpisodes(this))
    }

    override fun getSeries(seriesId: String): Single<TordaRex> {
        return remote.loadSeries(ContentLocator.IdLocator(seriesId))
    }

    object PlaybackErrorFallback : (Throwable) -> PodcastPlayback {
        override fun invoke(t: Throwable): PodcastPlayback {
            return PodcastPlayback("", PlaybackStatus.UNKNOWN, 0)
        }
    }

    object PlaybackAdvanceCondition : (Boolean, List<Any>, PodcastPlayback) -> Boolean {
        override fun invoke(
            currentNotExistOrCompleted: Boolean,
            queue: List<Any>,
            playbackData: PodcastPlayback
        ): Boolean {
            // Example: no current episode (flag true), an empty queue and an UNKNOWN status give
            // false; any status but PLAYING or LOADING with one queued item gives true.
            return playbackData.state == PlaybackStatus.PLAYING ||
                    playbackData.state == PlaybackStatus.LOADING ||
                    !currentNotExistOrCompleted ||
                    queue.isNotEmpty()
        }
    }
}
