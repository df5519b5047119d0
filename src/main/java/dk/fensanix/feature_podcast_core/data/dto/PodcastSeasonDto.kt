/*
 * Podcast season: a required name and its non-null list of episodes.
 */
package dk.fensanix.feature_podcast_core.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PodcastSeasonDto(
    @Json(name = "name") val name: String,
    @Json(name = "episodes") val episodes: List<PodcastEpisodeDto>,
)
