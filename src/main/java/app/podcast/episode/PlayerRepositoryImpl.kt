package app.podcast.episode

import app.dispatch2.DispatcherProvider
import callable.EpisodeCallable
import data.EpisodeDataSource
import data.PlaybackRepository
import data.PlayerRepository
import data.PodcastRepository
import data.RedirectResolver
import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import podcast.model.ContentLocator
import model.EpisodeEntry
import podcast.model.EpisodeSource
import podcast.model.PodcastDetails
import podcast.model.TordaRex
import java.util.concurrent.TimeUnit

/**
 * Serves the PlayerRepository calls by passing them to the episode data source, the playback and
 * podcast repositories and the redirect resolver.
 */
class PlayerRepositoryImpl(
    private val store: DispatcherProvider,
    private val audioRepository: PlaybackRepository,
    private val feedSource: PodcastRepository,
    private val episodeDataSource: EpisodeDataSource,
    private val redirectResolver: RedirectResolver
) : PlayerRepository {

    private val queueSubject = mr.b_2<Unit>()

    override fun getQueueSubject(): mr.b_2<Unit> = queueSubject

    /**
     * The source may return several episodes, so the matching id is picked out. first throws
     * NoSuchElementException when no entry carries the id.
     */
    override fun getDetailsById(
        episodeId: String
    ) = episodeDataSource.getEpisodeDetails(episodeId).g { episodes ->
        episodes.first { it.episodeId == episodeId }
    }

    override fun getDetailsByUrl(
        pageUrl: String
    ): io.reactivex.v_2<PodcastDetails> {
        return episodeDataSource.getEpisodeDetailsByUrl(pageUrl)
    }

    override fun loadDetails(
        initialData: ContentLocator
    ): io.reactivex.v_2<TordaRex> {
        return episodeDataSource.loadDetails(initialData)
    }

    override fun observePlayback(
        episodeId: String
    ): ar.c<*> {

        val queue = wq.i_2(
            wq.j0_2(
                wq.v_2(feedSource.observeQueue(), QueueMapper)
            ),
            null
        )

        val currentEpisode = zq.j_2(
            zq.l0_2(episodeDataSource.observeCurrentEpisode()),
            null
        )

        // Current episode and queue are combined before the episode is looked up
        val playback = ar.i_2(
            io.reactivex.v_2.n(currentEpisode, queue, QueueCombiner),
            PlaybackEpisodeSelector(this, episodeId)
        )

        return ar.j_2(
            episodeDataSource.getEpisode(episodeId),
            EpisodeStateHandler(this)
        ).d(playback)
    }

    override fun resolveAudioUrl(
        audioUrl: String
    ) = redirectResolver.getRedirectUrl(audioUrl)
        .g { it.ifEmpty { audioUrl } }

    override fun observeEpisodeStatus(
        episodeId: String
    ): zq.l_2<*> {

        // Only progress events for this episode pass the filter before they are mapped.
        val playbackProgress = wq.v_2(
            wq.k_2(audioRepository.observePlaybackProgress(), EpisodeProgressFilter(episodeId)),
            ProgressMapper
        )

        val unit = TimeUnit.MILLISECONDS
        val scheduler = vp.k_2.c
        if (unit == null) {
            throw NullPointerException("unit is null")
        }
        if (scheduler == null) {
            throw NullPointerException("scheduler is null")
        }

        val interval = zq.l_2(
            zq.m0_2(zq.s_2(playbackProgress), unit, scheduler),
            TimedProgressFilter(episodeId)
        )

        // Progress stored for the episode, kept apart from the live playback progress above.
        val progress = zq.x_2(
            episodeDataSource.observeEpisodeProgress(episodeId),
            StoredProgressMapper(episodeId)
        )

        val playbackStatus = zq.x_2(
            episodeDataSource.observeCurrentEpisode(),
            CurrentEpisodeMatcher(episodeId)
        ).p(false)

        // Whether this episode is the current one decides which of the live or stored progress
        // streams is used.
        return zq.l_2(
            playbackStatus.t(ProgressSourceSelector(interval, progress)),
            EpisodeStatusFilter(episodeId)
        )
    }

    override fun downloadEpisode(
        episodeId: String
    ): vq.a_2 {
        return ar.j_2(
            episodeDataSource.getEpisode(episodeId),
            DownloadHandler(this)
        ).e(audioRepository.updateEpisodeFile(episodeId, null))
    }

    override fun observeDownloadState(
        episodeId: String
    ) = zq.x_2(feedSource.observeDownloads(), DownloadStateMapper(this, episodeId))

    override fun insertAudioEpisode(
        audioEpisode: EpisodeSource
    ) = ar.j_2(
        episodeDataSource.saveAudioEpisode(audioEpisode),
        AudioEpisodeHandler(this, audioEpisode)
    )

    // Whether one of the episodes carries the given id
    fun isEpisodeWithId(episodeId: String, episodes: List<PodcastEpisode>): Boolean {
        return episodes.map { it.episodeId }
            .contains(episodeId)
    }

    fun createEpisodeSource(toEpisode: EpisodeEntry, episode: PodcastEpisode) =
        ar.k_2(EpisodeCallable(1, episode, toEpisode))
}
