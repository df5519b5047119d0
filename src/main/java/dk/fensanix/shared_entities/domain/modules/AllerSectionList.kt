/*
 * Implements SectionList over AllerSection with a non-null AllerPagination.
 */
package dk.fensanix.shared_entities.domain.modules

import sections.SectionList

data class AllerSectionList(
    override val pagination: AllerPagination,
    override val sections: List<AllerSection>,
) : SectionList<AllerSection, AllerPagination>
