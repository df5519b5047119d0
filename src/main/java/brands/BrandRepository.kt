package brands

import dk.fensanix.shared_entities.domain.Brand
import io.reactivex.b_2
import io.reactivex.p_2
import io.reactivex.v_2
import remote.SearchService
import app.search2.SearchApi
import search.page.SearchMainPage
import search.page.SearchResultPage

class BrandRepository(
    private val searchApi: SearchService
) : SearchApi {
    /**
     * Set only by a successful getBrands(); null until then, and a later failed call keeps the
     * previous list.
     */
    private var brands: List<Brand>? = null

    /**
     * Passes the service result through unchanged, storing each emitted list so getBrandList() can
     * return it without waiting.
     */
    override fun getBrands(): v_2<List<Brand>> {
        return searchApi.getBrands()
            .doOnSuccess { brands = it }
    }

    /**
     * Null until getBrands() has succeeded at least once.
     */
    override fun getBrandList(): List<Brand>? {
        return brands
    }

    override fun getMainPage(): v_2<SearchMainPage> {
        return searchApi.getMainPage()
    }

    override fun getSearchResults(url: String): v_2<SearchResultPage> {
        return searchApi.getSearchResults(url)
    }

    override fun search(query: String, filter: String?): v_2<SearchResultPage> {
        return searchApi.search(query, filter)
    }

    override fun getSearchHistory(): p_2<List<String>> = searchApi.getSearchHistory()

    override fun addSearchTerm(searchText: String): b_2 = searchApi.addSearchTerm(searchText)

    override fun removeSearchTerm(search: String?): b_2 = searchApi.removeSearchTerm(search)
}
