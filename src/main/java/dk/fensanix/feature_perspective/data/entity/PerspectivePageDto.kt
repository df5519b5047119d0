/*
 * Holds one perspective page read from JSON: its text, two colours, media and content items, plus
 * an optional share action, favourite state and banner.
 */
package dk.fensanix.feature_perspective.data.entity

import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.BannerDto
import dk.fensanix.shared_entities.dto.MediaDto

/**
 * Lets Moshi supply a JSON adapter for this class.
 */
@JsonClass(generateAdapter = true)
data class PerspectivePageDto(
    val id: String,
    val title: String,
    val description: String,
    val primaryColor: String,
    val secondaryColor: String,
    val media: MediaDto,
    val shareAction: ActionDto?,
    val items: List<PerspectiveContentDto>,
    val favouriteUrl: String?,
    val isFavourite: Boolean?,
    val banner: BannerDto?,
)
