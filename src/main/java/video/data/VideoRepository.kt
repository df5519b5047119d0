package video.data

import dk.fensanix.feature_video_core.data.dto.VideoEpisodeDetailsDto
import dk.fensanix.feature_video_core.data.dto.VideoSeriesDto
import dk.fensanix.shared_entities.dto.unwrapOrPlaceholder
import dk.fensanix.feature_video_core.data.network.VideoPagesService
import episode.domain.EpisodeRepository
import io.reactivex.Single
import video.VideoEpisodeDetails
import video.VideoSeason
import video.VideoSeries

/**
 * Video episode details from the app's video pages API, by page URL or by episode id, and video
 * series by page URL. A loaded episode is stored on the device ([episodes]), where the downloads
 * tab finds the videos downloaded from its page.
 */
class VideoRepository(private val service: VideoPagesService, private val episodes: EpisodeRepository) {

    fun getByUrl(url: String): Single<VideoEpisodeDetails> =
        service.getVideoDetailsByUrl(url).map { it.toDetails() }.flatMap(::stored)

    fun getById(id: String): Single<VideoEpisodeDetails> =
        service.getVideoDetailsById(id).map { it.toDetails() }.flatMap(::stored)

    private fun stored(details: VideoEpisodeDetails) = episodes.insertEpisodes(listOf(details.video)).toSingleDefault(details)

    fun getVideoSeries(url: String): Single<VideoSeries> =
        service.getVideoSeries(url).map { it.toSeries() }

    private fun VideoSeriesDto.toSeries() = VideoSeries(
        title = title,
        subtitle = subtitle,
        description = description,
        category = category,
        producedBy = producedBy,
        shareAction = shareAction?.unwrap(),
        media = media.unwrapOrPlaceholder(),
        trailerUrl = trailerUrl,
        seasons = seasons.map { season -> VideoSeason(season.name, season.episodes.map { it.toDomain() }) },
        relatedContent = relatedContent.map { it.unwrap() },
        playButtonAction = playButtonAction?.unwrap(),
        followUrl = followUrl,
        isFollowed = isFollowed ?: false,
        banner = banner?.unwrap()
    )

    private fun VideoEpisodeDetailsDto.toDetails() = VideoEpisodeDetails(
        video = video.toDomain(),
        seriesAction = seriesAction?.unwrap(),
        relatedContent = relatedContent.map { it.unwrap() }
    )
}
