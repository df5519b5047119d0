/*
 * Wraps the JSON object whose required items field is a list of PodcastCarDto.
 */
package dk.fensanix.feature_podcast_core.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PodcastCarPageDto(
    @Json(name = "items")
    val items: List<PodcastCarDto>
)
