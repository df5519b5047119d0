/*
 * Podcast show detail with required id, texts, category, media and seasons. It also carries an
 * optional producer, share and play actions, related sections, follow link, follow state and
 * banner.
 */
package dk.fensanix.feature_podcast_core.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.BannerDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.modules.SectionDto

/**
 * Nullable properties may be absent or null in JSON. The non-null ones must be present with a
 * non-null value for the adapter to build this.
 */
@JsonClass(generateAdapter = true)
data class TordaRexDto(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "subtitle") val subtitle: String,
    @Json(name = "description") val description: String,
    @Json(name = "producedBy") val producedBy: String?,
    @Json(name = "categoryName") val categoryName: String,
    @Json(name = "media") val media: MediaDto,
    @Json(name = "shareAction") val shareAction: ActionDto?,
    @Json(name = "playButtonAction") val playButtonAction: ActionDto?,
    @Json(name = "seasons") val seasons: List<PodcastSeasonDto>,
    @Json(name = "relatedContent") val relatedContent: List<SectionDto>?,
    @Json(name = "followUrl") val followUrl: String?,
    @Json(name = "isFollowed") val isFollowed: Boolean?,
    @Json(name = "banner") val banner: BannerDto?,
)
