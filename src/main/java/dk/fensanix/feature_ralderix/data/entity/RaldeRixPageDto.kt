/*
 * Holds the page payload returned by RaldeRixService. id, title, subtitle, media and
 * relatedContent are non-null, while the two actions, perspective, favouriteUrl and isFavourite
 * are nullable. @JsonClass asks Moshi for an adapter for this class.
 */
package dk.fensanix.feature_ralderix.data.entity

import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.PerspectiveEmbeddedDto
import dk.fensanix.shared_entities.dto.modules.SectionDto

@JsonClass(generateAdapter = true)
data class RaldeRixPageDto(
    val id: String,
    val title: String,
    val subtitle: String,
    val media: MediaDto,
    val startAction: ActionDto?,
    val perspective: PerspectiveEmbeddedDto?,
    val relatedContent: List<SectionDto>,
    val shareAction: ActionDto?,
    val favouriteUrl: String?,
    val isFavourite: Boolean?
)
