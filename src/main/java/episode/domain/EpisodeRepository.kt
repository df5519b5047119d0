package episode.domain

import io.reactivex.Completable
import io.reactivex.Single
import video.VideoEpisode

/**
 * The video episodes stored on the device with their downloads: by id, stored, and cleared of
 * those no longer downloaded.
 */
interface EpisodeRepository {
    fun deleteNotInDownloads(): Completable

    fun getEpisodeById(id: String): Single<VideoEpisode>

    fun getEpisodesByIds(ids: List<String>): Single<List<VideoEpisode>>

    fun insertEpisodes(episodes: List<VideoEpisode>): Completable
}
