package dk.fensanix.feature_video_core.data.dto

import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.PerspectiveEmbeddedDto
import dk.fensanix.shared_entities.dto.unwrapOrPlaceholder
import video.VideoEpisode

@JsonClass(generateAdapter = true)
data class VideoEpisodeDto(
  val id: String,
  val title: String,
  val subtitle: String,
  val description: String,
  val seriesName: String,
  val categoryName: String?,
  val seasonName: String?,
  val episodeNumber: Int,
  val url: String,
  val media: MediaDto,
  val duration: Int,
  val approxDuration: String,
  val publishingDate: String,
  val producedBy: String?,
  val perspective: PerspectiveEmbeddedDto?,
  val action: ActionDto?,
  val shareAction: ActionDto?,
  val favouriteUrl: String?,
  val isFavourite: Boolean?) {

  /**
   * Renames url to videoUrl and categoryName to category, and unwraps the nested DTOs only when
   * they are present. A null favouriteUrl becomes an empty string and a null isFavourite becomes
   * false; for example, JSON without isFavourite yields isFavourite = false. downloadItem is
   * always null here.
   */
  fun toDomain(): VideoEpisode {
    return VideoEpisode(
      id = id,
      title = title,
      subtitle = subtitle,
      description = description,
      seriesName = seriesName,
      category = categoryName,
      seasonName = seasonName,
      episodeNumber = episodeNumber,
      videoUrl = url,
      posterMedia = media.unwrapOrPlaceholder(),
      duration = duration,
      approxDuration = approxDuration,
      publishingDate = publishingDate,
      producedBy = producedBy,
      perspective = perspective?.unwrap(),
      action = action?.unwrap(),
      shareAction = shareAction?.unwrap(),
      favouriteUrl = favouriteUrl ?: "",
      isFavourite = isFavourite ?: false,
      downloadItem = null
      )
  }
}
