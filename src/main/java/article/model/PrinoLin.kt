/*
 * Describes one PrinoLin with its texts, media, seasons of episodes and related sections. The
 * producer, the actions, the follow URL and the banner may be null, and isFollowed is a plain
 * flag.
 */
package article.model

import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Banner
import dk.fensanix.shared_entities.domain.Media
import dk.fensanix.shared_entities.domain.modules.AllerSection

data class PrinoLin(
    val id: String,
    val title: String,
    val subtitle: String,
    val description: String,
    val producedBy: String?,
    val category: String,
    val media: Media,
    val shareAction: Action?,
    val seasons: List<ArticleSeason>,
    val relatedContent: List<AllerSection>,
    val readButtonAction: Action?,
    val followUrl: String?,
    val isFollowed: Boolean,
    val banner: Banner?,
)
