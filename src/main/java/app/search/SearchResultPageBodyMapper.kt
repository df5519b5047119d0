package app.search

import dk.fensanix.feature_search.data.entity.SearchResultPageDto

/**
 * Does the same conversion as SearchResultPageHeaderMapper; callers get an untyped result.
 */
object SearchResultPageBodyMapper : (SearchResultPageDto) -> Any? {
    override fun invoke(dto: SearchResultPageDto): Any? = dto.toSearchResultPage()
}
