/*
 * Retrofit search endpoints; each Single emits one parsed response or an error.
 */
package dk.fensanix.feature_search.data.network

import dk.fensanix.feature_search.data.entity.SearchMainPageDto
import dk.fensanix.feature_search.data.entity.SearchResultPageDto
import dk.fensanix.shared_entities.dto.BrandDto
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface SearchService {
    @GET("/pages/search")
    fun getMainPage(): Single<SearchMainPageDto>

    /**
     * Relative path, resolved against the base URL; a null brandId drops entryFilterId from the
     * query.
     */
    @GET("search")
    fun search(
        @Query("query") query: String,
        @Query("entryFilterId") brandId: String?
    ): Single<SearchResultPageDto>

    @GET
    fun getSearchResults(
        @Url url: String
    ): Single<SearchResultPageDto>

    @GET("/brands")
    fun getBrands(): Single<List<BrandDto>>
}
