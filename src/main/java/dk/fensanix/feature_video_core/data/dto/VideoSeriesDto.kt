/*
 * Holds one video series as read from JSON: its text metadata, media, seasons and related content
 * sections, plus optional trailer, share, play, follow and banner data. The JsonClass annotation
 * has Moshi use a dedicated adapter for this class, which maps each property by the key in its
 * Json annotation.
 */
package dk.fensanix.feature_video_core.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.BannerDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.modules.SectionDto

/**
 * Seven properties are non-null: title, subtitle, description, category, media, seasons and
 * relatedContent. The other seven accept null.
 */
@JsonClass(generateAdapter = true)
data class VideoSeriesDto(
    @Json(name = "title") val title: String,
    @Json(name = "subtitle") val subtitle: String,
    @Json(name = "description") val description: String,
    @Json(name = "category") val category: String,
    @Json(name = "producedBy") val producedBy: String?,
    @Json(name = "shareAction") val shareAction: ActionDto?,
    @Json(name = "media") val media: MediaDto,
    @Json(name = "trailerUrl") val trailerUrl: String?,
    @Json(name = "seasons") val seasons: List<VideoSeasonDto>,
    @Json(name = "relatedContent") val relatedContent: List<SectionDto>,
    @Json(name = "playButtonAction") val playButtonAction: ActionDto?,
    @Json(name = "followUrl") val followUrl: String?,
    @Json(name = "isFollowed") val isFollowed: Boolean?,
    @Json(name = "banner") val banner: BannerDto?,
)
