/*
 * Pairs a magazine with an optional series action and its related sections.
 */
package magazine.model

import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.modules.AllerSection

data class MagazineDetails(
    val magazine: Magazine,
    val seriesAction: Action?,
    val relatedContent: List<AllerSection>,
)
