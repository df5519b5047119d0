/*
 * Maps a list of queue rows to the Completable that inserts them all through the repository's
 * download manager.
 */
package app.podcast

import app.podcast.db.PodcastQueueItemDb
import io.reactivex.Completable

class ListPlaybackMapper(val repository: PodcastEpisodeRepository) : (List<PodcastQueueItemDb>) -> Completable {
    override fun invoke(list: List<PodcastQueueItemDb>): Completable {
        return repository.downloadManager.insertQueueItems(list)
    }
}
