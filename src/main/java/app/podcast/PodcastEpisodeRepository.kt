/*
 * Keeps podcast data on the device by chaining calls on two DAOs and the podcast preferences into
 * Rx Completable, Single and Observable results. Row conversion is passed to function objects such
 * as QueueEntryConverter, EpisodeProgressLookup and CurrentEpisodeMapper. The current-episode
 * stream merges changes to one preferences key with pulses from refreshEpisodes. Those pulses make
 * observers read the stored string again. Each queue item carries an order number: addToQueue
 * appends after the largest one, and setQueue replaces every item.
 */
package app.podcast

import app.podcast.db.PodcastContentViewedDb
import app.podcast.db.PodcastEpisodeDb
import app.podcast.db.PodcastEpisodeProgressDb
import app.podcast.db.PodcastQueueItemDb
import app.util3.None
import app.util3.Resource
import app.util3.Some
import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import podcast.dao.PodcastEpisodeDao
import podcast.dao.PodcastQueueDao
import podcast.local.PodcastLocalSource
import podcast.model.PlayProgressState
import podcast.model.PodcastQueueItem

/**
 * The podcast data on the device: episodes, progress and the queue in the database, the current
 * episode as JSON in the podcast preferences.
 */
class PodcastEpisodeRepository(
    val preferences: PodcastPreferences,
    val downloadManager: PodcastQueueDao,
    val dataSource: PodcastEpisodeDao
) : PodcastLocalSource {

    /**
     * A PublishSubject keeps no value, so only observers already subscribed when refreshEpisodes
     * fires get the pulse.
     */
    private val refreshes = PublishSubject.create<Unit>()

    /**
     * Each read builds a new stream over the stored queue, and QueueEntryConverter maps every
     * emitted list of rows.
     */
    override val playbackState: Flowable<List<PodcastQueueItem>>
        get() = downloadManager.getQueue().map(QueueEntryConverter)

    /**
     * andThen starts each step only after the one before it completes. If a delete fails, the
     * later steps do not run and the current episode stays stored.
     */
    override fun clearAll(): Completable =
        downloadManager.deleteQueue()
            .andThen(dataSource.deleteAllProgress())
            .andThen(dataSource.deleteAllContentViewed())
            .andThen(Completable.fromAction { reset() })

    /**
     * The DAO row holds the episode together with its download item, and both go into the
     * conversion.
     */
    override fun findEpisode(episodeId: String): Single<PodcastEpisode> =
        dataSource.getEpisodeById(episodeId)
            .map { it.episodeDb.toPodcastEpisode(it.downloadItemDb) }

    override fun getEpisodesByIds(ids: List<String>): Single<List<PodcastEpisode>> =
        dataSource.getEpisodesByIds(ids).map(QueueItemsMapper)

    // Current-episode observers read the stored episode again.
    override fun refreshEpisodes(): Completable = Completable.fromAction { refreshes.onNext(Unit) }

    // Stored episodes that are not downloads are dropped; downloaded ones stay.
    override fun clearDownloads(): Completable = dataSource.deleteNonPodcastEpisodes()

    /**
     * Existence is checked first, so a missing progress row gives a value rather than an error.
     * With a row, the episode is read too, and the lookup gets this repository and the row.
     */
    override fun getEpisodeState(episodeId: String): Single<PlayProgressState> =
        dataSource.hasEpisodeProgress(episodeId)
            .flatMap { exists ->
                if (exists) {
                    dataSource.getEpisodeProgress(episodeId)
                        .flatMap { progressDb ->
                            dataSource.getEpisodeById(episodeId)
                                .map(EpisodeProgressLookup(this, progressDb))
                        }
                } else {
                    // Empty means there is no row at all, while a row holding 0 yields
                    // NotStartedState through computeProgress.
                    Single.just(PlayProgressState.Empty)
                }
            }

    /**
     * observeString emits the stored JSON. Each refresh pulse reads the same key at pulse time,
     * with null turned into "". flatMapMaybe drops any item whose Maybe completes empty.
     */
    override fun observeEpisodes(): Observable<Resource<PodcastEpisode>> =
        preferences.observeString(CURRENT_EPISODE, "")
            .mergeWith(refreshes.map { preferences.getString(CURRENT_EPISODE, "").orEmpty() })
            .flatMapMaybe(CurrentEpisodeMapper(preferences))

    /**
     * Calls the same DAO method as clearDownloads.
     */
    override fun clearCache(): Completable = dataSource.deleteNonPodcastEpisodes()

    /**
     * Nothing is removed: progress is set to 0, which computeProgress turns into NotStartedState.
     */
    override fun deleteEpisodeData(episodeId: String): Completable =
        dataSource.insertEpisodeProgress(PodcastEpisodeProgressDb(episodeId, 0))

    /**
     * Every progress emission reads the episode again, because the lookup needs the episode row as
     * well as the progress.
     */
    override fun observeEpisodeState(episodeId: String): Observable<PlayProgressState> =
        dataSource.observeEpisodeProgress(episodeId)
            .flatMapSingle { progressDb ->
                dataSource.getEpisodeById(episodeId).map(EpisodeProgressLookup(this, progressDb))
            }

    /**
     * doOnComplete runs the save action only after the insert has completed; a failed insert skips
     * it.
     */
    override fun setProgress(progress: Int, episodeId: String): Completable =
        dataSource.insertEpisodeProgress(PodcastEpisodeProgressDb(episodeId, progress))
            .doOnComplete(EpisodeProgressSaveAction(episodeId, progress))

    /**
     * A blank value under the key reaches observeEpisodes through observeString like any other
     * write.
     */
    override fun reset() {
        preferences.putString(CURRENT_EPISODE, "")
    }

    /**
     * Any error from the lookup, whether a missing row or something else, comes back as false.
     */
    override fun isEpisodeSaved(episodeId: String): Single<Boolean> =
        dataSource.getEpisodeById(episodeId).map { true }.onErrorReturnItem(false)

    override fun deleteEpisode(episodeId: String): Completable =
        downloadManager.deleteQueueItemByEpisodeId(episodeId)

    /**
     * The old queue is deleted before the new rows are written. Each row keeps the order value it
     * was given, and the list is handed to the mapper built with this repository.
     */
    override fun setQueue(queue: List<PodcastQueueItem>): Completable =
        downloadManager.deleteQueue()
            .andThen(ListPlaybackMapper(this)(queue.map { PodcastQueueItemDb(it.episode.id, it.order) }))

    // The new item goes after the last one; an empty queue gives a null maximum, read as 0.
    override fun addToQueue(episodeId: String): Completable =
        downloadManager.getMaxOrder()
            .onErrorReturnItem(0F)
            .flatMapCompletable(QueueAppender(this, episodeId))

    /**
     * Calls the same DAO method as deleteEpisode.
     */
    override fun removeFromQueue(episodeId: String): Completable =
        downloadManager.deleteQueueItemByEpisodeId(episodeId)

    /**
     * Unlike clearAll, the queue and the current episode are kept.
     */
    override fun clearHistory(): Completable =
        dataSource.deleteAllProgress().andThen(dataSource.deleteAllContentViewed())

    /**
     * Each episode is converted with toEpisodeDb and copied into an ArrayList before the DAO gets
     * it.
     */
    override fun saveEpisodes(episodes: List<PodcastEpisode>): Completable =
        dataSource.insertEpisodes(ArrayList(episodes.map(::toEpisodeDb)))

    /**
     * Runs at once rather than through Rx. The JSON written here is what observeEpisodes then
     * emits.
     */
    override fun playEpisode(episode: PodcastEpisode) {
        preferences.putString(CURRENT_EPISODE, preferences.episodeAdapter.toJson(episode))
    }

    // The fetched episodes are stored; one stored before is written again with the fetched values.
    // (Writing only those stored before left an episode fetched for playback unstored, so
    // EpisodePlaybackSetup's local re-read failed and it never played.)
    override fun updatePlayedState(episodes: List<PodcastEpisode>): Completable = saveEpisodes(episodes)

    override fun isContentViewTracked(episodeId: String): Single<Boolean> =
        dataSource.isContentViewed(episodeId)

    override fun markContentViewTracked(episodeId: String): Completable =
        dataSource.insertContentViewed(PodcastContentViewedDb(episodeId))

    /**
     * No progress is not started; progress that reaches the duration is listened to the end.
     */
    fun computeProgress(episode: PodcastEpisodeDb, progressDb: PodcastEpisodeProgressDb): PlayProgressState {
        // Example: progress 150 with duration 600 gives PlayingState(150, 25), 600 gives
        // IdleState(600), and 0 gives NotStartedState.
        val seconds = progressDb.progress
        val duration = episode.duration
        return when {
            seconds <= 0 -> PlayProgressState.NotStartedState
            // Checking this before the division means a duration of 0 with positive progress gives
            // IdleState and never divides by zero.
            seconds >= duration -> PlayProgressState.IdleState(seconds)
            else -> PlayProgressState.PlayingState(seconds, (seconds * 100) / duration)
        }
    }

    /**
     * The audioTrack fields approxDuration, duration and audioUrl become columns of their own, and
     * category is stored as categoryName.
     */
    private fun toEpisodeDb(episode: PodcastEpisode) = PodcastEpisodeDb(
        id = episode.id,
        name = episode.name,
        subtitle = episode.subtitle,
        seriesName = episode.seriesName,
        categoryName = episode.category,
        description = episode.description,
        approxDuration = episode.audioTrack.approxDuration,
        publishingDate = episode.publishingDate,
        producedBy = episode.producedBy,
        duration = episode.audioTrack.duration,
        audioUrl = episode.audioTrack.audioUrl,
        media = episode.media,
        seasonName = episode.seasonName,
        episodeNumber = episode.episodeNumber,
        seriesId = episode.seriesId,
        linkedVideoUrl = episode.linkedVideoUrl,
        linkedVideoMedia = episode.linkedVideoMedia,
        shareAction = episode.shareAction,
        perspective = episode.perspective,
        favouriteUrl = episode.favouriteUrl,
        isFavourite = episode.isFavourite,
        episodeAction = episode.episodeAction,
        seriesAction = episode.seriesAction
    )

    private companion object {
        // The preferences key under which playEpisode, reset and observeEpisodes read and write
        // the current episode.
        const val CURRENT_EPISODE = "current_episode"
    }
}
