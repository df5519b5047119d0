/*
 * Holds one episode of an article series as read from JSON, with each property mapped from the key
 * in its @Json annotation. id, name, subtitle and media are declared non-null, while perspective
 * and action may be null.
 */
package dk.fensanix.feature_article_series.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.PerspectiveEmbeddedDto

@JsonClass(generateAdapter = true)
data class ArticleEpisodeDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "subtitle")
    val subtitle: String,
    @Json(name = "media")
    val media: MediaDto,
    @Json(name = "perspective")
    val perspective: PerspectiveEmbeddedDto?,
    @Json(name = "action")
    val action: ActionDto?
)
