/*
 * Loads episodes for a list of ids from the podcast or video repository, chosen by the configured
 * download type, and maps them into a collection sub-page with the matching feed mapper.
 */
package app.feed

import collection.model.CollectionSubPage
import dk.fensanix.shared_entities.domain.DownloadType
import io.reactivex.Single

internal class DownloadSourceSelector(

    private val downloadType: DownloadType,
    private val dependencies: CollectionRepository

) : (List<String>) -> Single<CollectionSubPage> {

    override fun invoke(ids: List<String>): Single<CollectionSubPage> {

        return when (downloadType) {
            DownloadType.PODCAST -> {
                dependencies.podcastRepository.getEpisodesByIds(ids).map(PodcastFeedMapper)
            }

            DownloadType.VIDEO -> {
                dependencies.videoRepository.getEpisodesByIds(ids).map(VideoFeedMapper)
            }

        }
    }

}
