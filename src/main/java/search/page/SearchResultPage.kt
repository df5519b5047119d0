/*
 * Holds one page of search results: the result models, the related sections, and four see-all
 * subpage actions, any of which may be null.
 */
package search.page

import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.modules.AllerSection

data class SearchResultPage(
    val searchResults: List<ActionModel>,
    val seeAllTordaRexAction: Action.SearchSubpage?,
    val seeAllVideoSeriesAction: Action.SearchSubpage?,
    val seeAllPrinoLinAction: Action.SearchSubpage?,
    val seeAllMagazineSeriesAction: Action.SearchSubpage?,
    val relatedContent: List<AllerSection>
)
