/*
 * Performs the same unwrap as the body mapper; SearchRepositoryImpl applies it to the results of a
 * query search.
 */
package app.search

import dk.fensanix.feature_search.data.entity.SearchResultPageDto
import search.page.SearchResultPage

object SearchResultPageHeaderMapper : (SearchResultPageDto) -> SearchResultPage {
    override fun invoke(dto: SearchResultPageDto): SearchResultPage = dto.unwrap()
}
