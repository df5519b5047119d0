/*
 * Describes a magazine series as read from JSON: required texts, media and seasons, along with
 * optional actions, related sections, follow state and banner.
 */
package dk.fensanix.feature_magazine.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.BannerDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.modules.SectionDto

/**
 * Properties declared nullable may be missing from the JSON, and the rest are required. The key
 * "issues" fills seasons and the key "category" fills categoryName.
 */
@JsonClass(generateAdapter = true)
data class MagazineSeriesDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "action")
    val action: ActionDto?,
    @Json(name = "shareAction")
    val shareAction: ActionDto?,
    @Json(name = "media")
    val media: MediaDto,
    @Json(name = "issues")
    val seasons: List<MagazineSeasonDto>,
    @Json(name = "relatedContent")
    val relatedContent: List<SectionDto>?,
    @Json(name = "followUrl")
    val followUrl: String?,
    @Json(name = "isFollowed")
    val isFollowed: Boolean?,
    @Json(name = "banner")
    val banner: BannerDto?,
    @Json(name = "subtitle")
    val subtitle: String,
    @Json(name = "category")
    val categoryName: String
)
