package app.podcast.episode

import dk.fensanix.feature_podcast_core.domain.entity.PodcastCar
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import podcast.domain.PodcastCars
import podcast.domain.PodcastRemote
import podcast.domain.PodcastRepository
import podcast.model.ContentLocator
import podcast.model.PlaybackStatus
import podcast.model.PodcastPlayback
import podcast.model.TordaRex
import app.util3.None
import app.util3.Some

class PodcastRepositoryImpl(
    private val remote: PodcastRemote,
    private val episodesSource: PodcastCars
) : PodcastRepository {

    override fun observePlaybackEpisodes(): Single<Boolean> {
        // Waits 500 ms for episode events to settle; completing empty or failing both become None.
        val playbackEpisodesChangeEvent = remote.observeEpisode()
            .debounce(500, TimeUnit.MILLISECONDS)
            .first(None)
            .onErrorReturnItem(None)
            .flatMap { optionalEpisode ->
                when (optionalEpisode) {
                    is Some -> remote.isEpisodeDownloaded(optionalEpisode.value.episodeId)
                        .map(IsLoadingProgress)
                    // No current episode counts as "not existing or completed".
                    None -> Single.just(true)
                }
            }

        // Waits for all three sources, then decides with PlaybackAdvanceCondition.
        return Single.zip(
            playbackEpisodesChangeEvent,
            wq.i_2(wq.j0_2(remote.observeQueue()), emptyList<Any>()),
            wq.i_2(
                episodesSource.observePlaybackData()
                    .onErrorReturn(PlaybackErrorFallback)
                    .debounce(500, TimeUnit.MILLISECONDS),
                null
            ),
            PlaybackAdvanceCondition
        )
    }

    override fun listCarEpisodes(): Single<List<PodcastCar>> {
        return remote.listCarEpisodes()
    }

    override fun getSeries(seriesId: String): Single<TordaRex> {
        return remote.getSeries(ContentLocator.IdLocator(seriesId))
    }

    /**
     * On error, playback is reported as UNKNOWN, which the condition treats as not playing.
     */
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
            // True while playing or loading, while the current episode is unfinished, or while
            // anything is queued.
            return playbackData.state == PlaybackStatus.PLAYING ||
                    playbackData.state == PlaybackStatus.LOADING ||
                    !currentNotExistOrCompleted ||
                    queue.isNotEmpty()
        }
    }
}
