/*
 * Pairs an optional banner, null by default, with a list of sections.
 */
package dk.fensanix.feature_modules.domain.entity

import dk.fensanix.shared_entities.domain.Banner
import dk.fensanix.shared_entities.domain.modules.AllerSection

data class ModuleSection(
    val banner: Banner? = null,
    val sections: List<AllerSection>
)
