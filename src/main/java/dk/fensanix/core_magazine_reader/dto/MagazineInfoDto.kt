/*
 * Models a JSON object with a required "last_seen_magazines" string list for Moshi.
 */
package dk.fensanix.core_magazine_reader.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MagazineInfoDto(
    @Json(name = "last_seen_magazines")
    val lastSeenMagazines: List<String>
)
