/*
 * Holds a module page from JSON, with a required section list and an optional banner.
 */
package dk.fensanix.feature_module_page.data.entity

import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.dto.BannerDto
import dk.fensanix.shared_entities.dto.modules.SectionListDto

@JsonClass(generateAdapter = true)
data class ModulePageDto(
    val sectionList: SectionListDto,
    val banner: BannerDto?
)
