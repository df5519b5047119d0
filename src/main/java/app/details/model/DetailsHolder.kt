package app.details.model

import app.screen.Screen
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.PerspectiveEmbedded
import dk.fensanix.shared_entities.domain.modules.AllerSection

/**
 * What a details screen (podcast episode, video, magazine, brain bite) shows: its header, the
 * texts under it, the perspective it belongs to, its actions and the related content below.
 */
data class DetailsHolder(
    val publicKey: String,
    val header: Screen,
    val description: String?,
    val duration: Int?,
    val date: String?,
    val producedBy: String?,
    val perspective: PerspectiveEmbedded?,
    val shareAction: Action?,
    val seriesAction: Action?,
    val relatedContent: List<AllerSection>
)
