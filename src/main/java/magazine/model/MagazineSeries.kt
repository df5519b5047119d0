/*
 * Describes a magazine series: its seasons of items, related sections, follow flag with an
 * optional follow URL, an optional banner, and optional open and share actions. Its categoryName
 * is required, while Magazine's is nullable.
 */
package magazine.model

import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Banner
import dk.fensanix.shared_entities.domain.Media
import dk.fensanix.shared_entities.domain.modules.AllerSection

data class MagazineSeries(
    val id: String,
    val title: String,
    val description: String,
    val action: Action?,
    val shareAction: Action?,
    val media: Media,
    val seasons: List<MagazineSeason>,
    val relatedContent: List<AllerSection>,
    val followUrl: String?,
    val isFollowed: Boolean,
    val banner: Banner?,
    val subtitle: String,
    val categoryName: String,
)
