package search.data

import dk.fensanix.shared_entities.domain.Brand
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import search.page.SearchMainPage
import search.page.SearchResultPage

/**
 * Search pages and brands from the server, and the saved searches kept on the device.
 */
interface SearchRepository {
    fun getMainPage(): Single<SearchMainPage>

    fun getSearchResults(url: String): Single<SearchResultPage>

    fun getBrands(): Single<List<Brand>>

    fun search(query: String, page: String?): Single<SearchResultPage>

    fun getSavedSearches(): Observable<List<String>>

    fun saveSearch(searchText: String): Completable

    fun updateSearch(value: String?): Completable
}
