/*
 * Moshi model of one magazine. id, title, description, seriesName and media must be present and
 * non-null, while category, both actions, favouriteUrl and isFavourite may be absent or null.
 * Because isFavourite is Boolean?, null is a third state separate from false.
 */
package dk.fensanix.feature_magazine.data.dto

import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MagazineDto(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "seriesName") val seriesName: String,
    @Json(name = "category") val category: String?,
    @Json(name = "action") val action: ActionDto?,
    @Json(name = "shareAction") val shareAction: ActionDto?,
    @Json(name = "media") val media: MediaDto,
    @Json(name = "favouriteUrl") val favouriteUrl: String?,
    @Json(name = "isFavourite") val isFavourite: Boolean?
)
