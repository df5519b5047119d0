/*
 * Holds the filters built from a search page and its related-content sections.
 */
package search.ui2

import dk.fensanix.shared_entities.domain.modules.AllerSection

data class SearchResultScreenData(
    val result: List<SearchFilter>,
    val relatedContent: List<AllerSection>
)
