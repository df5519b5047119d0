/*
 * Moshi model of a magazine details response. magazine is required, while seriesAction and
 * relatedContent may be absent or null.
 */
package dk.fensanix.feature_magazine.data.dto

import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.modules.SectionDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MagazineDetailsDto(
    @Json(name = "magazine") val magazine: MagazineDto,
    @Json(name = "seriesAction") val seriesAction: ActionDto?,
    @Json(name = "relatedContent") val relatedContent: List<SectionDto>?
)
