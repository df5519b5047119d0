/*
 * The owner is cast to the type the chosen job needs, so a mismatched owner throws
 * ClassCastException. Id 0 turns queue items into database rows of episode id and order. Id 1
 * clears the player's data and returns Unit. Any other id passes the session user id to g9_2.m.
 */
package app.podcast

import app.podcast.db.PodcastQueueItemDb
import com.google.android.gms.internal.measurement.g9_2
import java.util.concurrent.Callable
import playback.PodcastPlayerController
import podcast.model.PodcastQueueItem
import podcast.data.PodcastRepository

// Runs one of several deferred tasks, selected by classId
class QueueTask(
    @JvmField val owner: Any,
    @JvmField val classId: Int,
) : Callable<Any?> {
    override fun call(): Any? {
        val owner = this.owner

        return when (classId) {
            0 -> {
                val queue = owner as List<PodcastQueueItem>
                queue.map { PodcastQueueItemDb(it.episode.id, it.order) }
            }
            1 -> {
                val playerController = owner as PodcastPlayerController
                playerController.player.clearData()
                Unit
            }
            else -> {
                val podcastRepository = owner as PodcastRepository
                g9_2.m(podcastRepository.sessionRepository.getUserId())
            }
        }
    }
}
