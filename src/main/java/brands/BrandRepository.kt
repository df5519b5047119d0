/*
 * Implements SearchApi by passing each call through to a SearchRepository. It also keeps the last
 * fetched brand list so it can be read synchronously.
 */
package brands

import dk.fensanix.shared_entities.domain.Brand
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import search.data.SearchRepository
import app.search2.SearchApi
import search.page.SearchMainPage
import search.page.SearchResultPage

class BrandRepository(
    private val searchApi: SearchRepository
) : SearchApi {
    /**
     * Null until a getBrands() subscription succeeds, and each later success replaces it.
     */
    private var brands: List<Brand>? = null

    /**
     * The cache is written only when the returned Single is subscribed and succeeds. An error
     * leaves the previous value in place.
     */
    override fun getBrands(): Single<List<Brand>> {
        return searchApi.getBrands()
            .doOnSuccess { brands = it }
    }

    /**
     * Triggers no fetch and just returns whatever the cache holds, possibly null.
     */
    override fun getBrandList(): List<Brand>? {
        return brands
    }

    override fun getMainPage(): Single<SearchMainPage> {
        return searchApi.getMainPage()
    }

    override fun getSearchResults(url: String): Single<SearchResultPage> {
        return searchApi.getSearchResults(url)
    }

    override fun search(query: String, filter: String?): Single<SearchResultPage> {
        return searchApi.search(query, filter)
    }

    override fun getSearchHistory(): Observable<List<String>> = searchApi.getSavedSearches()

    override fun addSearchTerm(searchText: String): Completable = searchApi.saveSearch(searchText)

    override fun removeSearchTerm(search: String?): Completable = searchApi.updateSearch(search)
}
