/*
 * Describes a whole article series read from JSON: its texts, media, seasons of episodes and
 * related sections, plus optional actions, follow state and banner. id, title, subtitle,
 * description, category, media, seasons and relatedContent are declared non-null. The JSON key
 * playButtonAction is read into readButtonAction, so the property name in Kotlin differs from the
 * key in the payload.
 */
package dk.fensanix.feature_article_series.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.BannerDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.modules.SectionDto

@JsonClass(generateAdapter = true)
data class PrinoLinDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "subtitle")
    val subtitle: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "producedBy")
    val producedBy: String?,
    @Json(name = "category")
    val category: String,
    @Json(name = "media")
    val media: MediaDto,
    @Json(name = "shareAction")
    val shareAction: ActionDto?,
    @Json(name = "seasons")
    val seasons: List<ArticleSeasonDto>,
    @Json(name = "relatedContent")
    val relatedContent: List<SectionDto>,
    @Json(name = "playButtonAction")
    val readButtonAction: ActionDto?,
    @Json(name = "followUrl")
    val followUrl: String?,
    @Json(name = "isFollowed")
    val isFollowed: Boolean?,
    @Json(name = "banner")
    val banner: BannerDto?
)
