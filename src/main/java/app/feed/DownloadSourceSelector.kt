package app.feed

import ar.m_2
import collection.model.CollectionSubPage
import dk.fensanix.shared_entities.domain.DownloadType
import io.reactivex.v_2

/**
 * Picks the repository for the download type and maps its items with the matching feed mapper.
 */
class DownloadSourceSelector(

    private val downloadType: DownloadType,
    private val dependencies: CollectionRepository

) : (List<String>) -> v_2<CollectionSubPage> {

    override fun invoke(ids: List<String>): v_2<CollectionSubPage> {

        // This when is an expression without else, so every DownloadType needs a branch here.
        return when (downloadType) {
            DownloadType.PODCAST -> {
                m_2(dependencies.podcastRepository.getItemsByIds(ids), PodcastFeedMapper)
            }

            DownloadType.VIDEO -> {
                m_2(dependencies.videoRepository.getItemsByIds(ids), VideoFeedMapper)
            }

        }
    }

}
