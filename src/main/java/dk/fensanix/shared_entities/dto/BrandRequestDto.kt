/*
 * Carries brand ids, serialized under the JSON key items.
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandRequestDto(
    @Json(name = "items") val ids: List<String>
)
