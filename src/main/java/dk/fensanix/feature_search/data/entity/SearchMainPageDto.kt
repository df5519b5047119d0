/*
 * A JSON-mapped value with a required section list and a banner that may be null. The JsonClass
 * annotation has Moshi use SearchMainPageDtoJsonAdapter for it.
 */
package dk.fensanix.feature_search.data.entity

import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.dto.BannerDto
import dk.fensanix.shared_entities.dto.modules.SectionListDto

@JsonClass(generateAdapter = true)
data class SearchMainPageDto(
	val sectionList: SectionListDto,
	val banner: BannerDto?,
)
