/*
 * Holds a titled list of magazine items, and the JSON key "title" fills name.
 */
package dk.fensanix.feature_magazine.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MagazineSeasonDto(
    @Json(name = "title")
    val name: String,

    @Json(name = "magazines")
    val magazines: List<MagazineSeriesItemDto>
)
