/*
 * Holds a podcast item mapped by Moshi, in which id, title, subtitle and image are required and
 * action may be null or absent.
 */
package dk.fensanix.feature_podcast_core.domain.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Media

@JsonClass(generateAdapter = true)
data class PodcastCar(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "subtitle") val subtitle: String,
    @Json(name = "image") val image: Media,
    @Json(name = "action") val action: Action?
)
