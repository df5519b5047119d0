/*
 * Holds one episode's detail payload: the episode itself, an optional series action, and related
 * content sections.
 */
package dk.fensanix.feature_video_core.data.dto

import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.modules.SectionDto

@JsonClass(generateAdapter = true)
data class VideoEpisodeDetailsDto(
    val video: VideoEpisodeDto,
    val seriesAction: ActionDto?,
    val relatedContent: List<SectionDto>
)
