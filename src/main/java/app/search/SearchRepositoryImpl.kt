/*
 * Serves search data from two sources. Remote calls go through SearchService, and each result
 * passes through that result's map with one of the mapper objects. Recent searches are read and
 * changed through SearchLocalDataSource and returned without conversion. Each method uses only one
 * of the two fields, so the remote and local paths never touch each other.
 */
package app.search

import dk.fensanix.feature_search.data.network.SearchService
import search.data.SearchLocalDataSource
import search.data.SearchRepository

class SearchRepositoryImpl(
    private val searchService: SearchService,
    private val localDataSource: SearchLocalDataSource,
) : SearchRepository {
    override fun getMainPage() = searchService.getMainPage().map(SearchMainPageMapper)

    override fun getSearchResults(url: String) =
        searchService.getSearchResults(url).map(SearchResultPageBodyMapper)

    override fun getBrands() = searchService.getBrands().map(BrandListMapper)

    /**
     * page may be null; both arguments go to the service unchanged, and the header mapper converts
     * the result.
     */
    override fun search(query: String, page: String?) =
        searchService.search(query, page).map(SearchResultPageHeaderMapper)

    override fun getSavedSearches() = localDataSource.getRecentSearches()

    override fun saveSearch(searchText: String) = localDataSource.addRecentSearch(searchText)

    /**
     * Despite its name, this deletes the given entry from the recent searches, and a null value is
     * passed on as is.
     */
    override fun updateSearch(value: String?) = localDataSource.removeRecentSearch(value)

}
