package video.data

import dk.fensanix.feature_video_core.data.dto.VideoEpisodeDetailsDto
import dk.fensanix.feature_video_core.data.network.VideoPagesService
import io.reactivex.Single
import video.VideoEpisodeDetails

/**
 * Video episode details from the app's video pages API, by page URL or by episode id.
 */
class VideoRepository(private val service: VideoPagesService) {

    fun getByUrl(url: String): Single<VideoEpisodeDetails> =
        service.getVideoDetailsByUrl(url).map { it.toDetails() }

    fun getById(id: String): Single<VideoEpisodeDetails> =
        service.getVideoDetailsById(id).map { it.toDetails() }

    private fun VideoEpisodeDetailsDto.toDetails() = VideoEpisodeDetails(
        video = video.toDomain(),
        seriesAction = seriesAction?.unwrap(),
        relatedContent = relatedContent.map { it.unwrap() }
    )
}
