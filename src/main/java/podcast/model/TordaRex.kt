/*
 * Holds a show's texts, media, share and play actions, seasons of episodes, related sections and
 * follow state.
 */
package podcast.model

import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Banner
import dk.fensanix.shared_entities.domain.Media
import dk.fensanix.shared_entities.domain.modules.AllerSection

/**
 * Producer, both actions, follow URL and banner may be null, but every other field must be set.
 */
data class TordaRex(
    val id: String,
    val name: String,
    val subtitle: String,
    val description: String,
    val producedBy: String?,
    val categoryName: String,
    val media: Media,
    val shareAction: Action?,
    val playButtonAction: Action?,
    val seasons: List<PodcastSeason>,
    val relatedContent: List<AllerSection>,
    val followUrl: String?,
    val isFollowed: Boolean,
    val banner: Banner?
)
