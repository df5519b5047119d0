/*
 * One podcast car entry as read from JSON. id, title, subtitle and image are required, and action
 * may be null or absent.
 */
package dk.fensanix.feature_podcast_core.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto

@JsonClass(generateAdapter = true)
data class PodcastCarDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "subtitle")
    val subtitle: String,
    @Json(name = "image")
    val image: MediaDto,
    @Json(name = "action")
    val action: ActionDto?
)
