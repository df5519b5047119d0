package dk.fensanix.feature_magazine.data.dto

import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto
import json.adapters.k_2
import json.adapters.m_2

/**
 * Only category, action, shareAction, favouriteUrl and isFavourite are nullable; the other five
 * fields must hold values.
 */
@m_2(generateAdapter = true)
data class MagazineDto(
    @k_2(name = "id") val id: String,
    @k_2(name = "title") val title: String,
    @k_2(name = "description") val description: String,
    @k_2(name = "seriesName") val seriesName: String,
    @k_2(name = "category") val category: String?,
    @k_2(name = "action") val action: ActionDto?,
    @k_2(name = "shareAction") val shareAction: ActionDto?,
    @k_2(name = "media") val media: MediaDto,
    @k_2(name = "favouriteUrl") val favouriteUrl: String?,
    @k_2(name = "isFavourite") val isFavourite: Boolean?
)
