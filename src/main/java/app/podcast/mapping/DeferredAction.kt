/*
 * Bundles an integer tag, a receiver and a payload into a Callable, so the work runs only when
 * call is invoked. Call casts both objects to the pair of types the tag selects and runs that job.
 * A tag that does not match its objects throws ClassCastException from call.
 */
package app.podcast.mapping

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import dk.fensanix.feature_subscription.domain.entity.Purchaser
import app.download.DownloadItemMapper
import app.download.ListTransformer
import playback.VideoItem
import billing.store.SubscriptionRepository
import java.util.concurrent.Callable

// Runs one of several deferred jobs, chosen by type
class DeferredAction(val type: Int, val receiver: Any, val payload: Any) : Callable<Any> {
    /**
     * The result is Unit for tags 0 and 1, and a list of mapped download items for every other
     * tag, negative values included.
     */
    override fun call(): Any {
        return when (type) {
            0 -> {
                val receiver1 = receiver as PodcastRepositoryImpl
                val payload1 = payload as PodcastEpisode
                receiver1.localDataSource.playEpisode(payload1)
                Unit
            }
            1 -> {
                val receiver1 = receiver as SubscriptionRepository
                val payload1 = payload as Purchaser
                val preferences = receiver1.preferences
                // The Purchaser is turned into JSON by the adapter held in jsonAdapter.value and
                // stored under the key "purchaser", replacing any earlier value.
                preferences.putString("purchaser", preferences.jsonAdapter.value.toJson(payload1))
                Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val receiver1 = receiver as List<VideoItem>
                val payload1 = payload as ListTransformer
                // Each lookup blocks the calling thread through blockingGet, one video at a time,
                // and the output keeps the input order; an empty list returns an empty list.
                receiver1.map { video ->
                    val downloadId = video.videoId
                    payload1.downloadSource.getDownloadItem(downloadId)
                        .map(DownloadItemMapper(video)).blockingGet()
                }
            }
        }
    }
}
