/*
 * Converts a SearchResultPageDto to a SearchResultPage by unwrap; SearchRepositoryImpl applies it
 * to results fetched by URL.
 */
package app.search

import dk.fensanix.feature_search.data.entity.SearchResultPageDto
import search.page.SearchResultPage

object SearchResultPageBodyMapper : (SearchResultPageDto) -> SearchResultPage {
    override fun invoke(dto: SearchResultPageDto): SearchResultPage = dto.unwrap()
}
