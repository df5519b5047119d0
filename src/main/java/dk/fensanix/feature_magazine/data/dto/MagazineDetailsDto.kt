package dk.fensanix.feature_magazine.data.dto

import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.modules.SectionDto
import json.adapters.k_2
import json.adapters.m_2

/**
 * Only magazine is required. seriesAction and relatedContent may be absent or null.
 */
@m_2(generateAdapter = true)
data class MagazineDetailsDto(
    @k_2(name = "magazine") val magazine: MagazineDto,
    @k_2(name = "seriesAction") val seriesAction: ActionDto?,
    @k_2(name = "relatedContent") val relatedContent: List<SectionDto>?
)
