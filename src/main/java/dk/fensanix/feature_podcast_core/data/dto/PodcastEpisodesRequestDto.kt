/*
 * Request body carrying the list of episode ids to fetch.
 */
package dk.fensanix.feature_podcast_core.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PodcastEpisodesRequestDto(
    @Json(name = "ids") val ids: List<String>,
)
