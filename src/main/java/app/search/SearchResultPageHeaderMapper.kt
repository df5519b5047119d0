package app.search

import dk.fensanix.feature_search.data.entity.SearchResultPageDto

/**
 * Same as SearchResultPageBodyMapper, but used for query searches rather than URL lookups.
 */
object SearchResultPageHeaderMapper : (SearchResultPageDto) -> Any? {
    override fun invoke(dto: SearchResultPageDto): Any? = dto.toSearchResultPage()
}
