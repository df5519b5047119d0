/*
 * Holds the search landing page: a section list and an optional banner.
 */
package search.page

import dk.fensanix.shared_entities.domain.Banner
import dk.fensanix.shared_entities.domain.modules.AllerSectionList

data class SearchMainPage(
    val sectionList: AllerSectionList,
    val banner: Banner?
)
