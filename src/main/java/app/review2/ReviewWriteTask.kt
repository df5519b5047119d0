/*
 * Runs either a review date write or a podcast queue result build as a Callable. Both arguments
 * are untyped and cast by kind, so a mismatched argument fails with ClassCastException at call
 * time.
 */
package app.review2

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import java.time.Instant
import java.util.concurrent.Callable
import podcast.model.EpisodeSource
import podcast.model.PodcastQueueActionResult

// kind 0 stores the review date, any other kind builds a podcast queue result
class ReviewWriteTask(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : Callable<Any> {

    override fun call(): Any {
        return when (kind) {
            0 -> {
                val preferences = first as ReviewPreferences
                val date = second as Instant
                // Uses the same key and ISO-8601 form as ReviewPreferences.setReviewDate, so
                // observeReviewDate can parse it.
                preferences.putString("review_date", date.toString())
                Unit
            }
            else -> {
                val episode = first as PodcastEpisode?
                val source = second as EpisodeSource
                PodcastQueueActionResult(episode, source)
            }
        }
    }
}
