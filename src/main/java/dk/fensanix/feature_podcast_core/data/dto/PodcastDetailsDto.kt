/*
 * Details payload with a required episode, plus a series action and related content sections that
 * may each be null or absent.
 */
package dk.fensanix.feature_podcast_core.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.modules.SectionDto

@JsonClass(generateAdapter = true)
data class PodcastDetailsDto(
    @Json(name = "episode")
    val episode: PodcastEpisodeDto,
    @Json(name = "seriesAction")
    val seriesAction: ActionDto?,
    @Json(name = "relatedContent")
    val relatedContent: List<SectionDto>?
)
