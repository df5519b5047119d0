/*
 * Builds a SearchMainPage from its DTO by unwrapping the section list and, when present, the
 * banner.
 */
package app.search

import dk.fensanix.feature_search.data.entity.SearchMainPageDto
import search.page.SearchMainPage

object SearchMainPageMapper : (SearchMainPageDto) -> SearchMainPage {
    /**
     * A null banner in the DTO stays null instead of being unwrapped, so the resulting page may
     * have no banner.
     */
    override fun invoke(dto: SearchMainPageDto): SearchMainPage =
        SearchMainPage(
            sectionList = dto.sectionList.unwrap(),
            banner = dto.banner?.unwrap(),
        )
}
