/*
 * Holds a named season and the list of its episodes.
 */
package dk.fensanix.feature_video_core.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoSeasonDto(
  val name: String,
  val episodes: List<VideoEpisodeDto>
)
