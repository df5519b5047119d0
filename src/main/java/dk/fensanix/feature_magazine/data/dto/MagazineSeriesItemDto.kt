/*
 * Holds one magazine series item read from JSON, where id, title and media must be present and
 * non-null while action and readAction may be null or missing.
 */
package dk.fensanix.feature_magazine.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto

@JsonClass(generateAdapter = true)
data class MagazineSeriesItemDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "media")
    val media: MediaDto,
    @Json(name = "action")
    val action: ActionDto?,
    @Json(name = "readAction")
    val readAction: ActionDto?
)
