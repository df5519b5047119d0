/*
 * Fetches all brands and the user's saved brand preference as id strings, and replaces that
 * preference by PUTting the chosen ids.
 */
package dk.fensanix.feature_auth.data.network

import dk.fensanix.shared_entities.dto.BrandDto

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface OnboardingService {

    /**
     * The leading slash makes Retrofit resolve these paths from the host root, which drops any
     * path part of the base URL.
     */
    @GET("/brandPreference")
    fun getBrandPreference(): Single<List<String>>

    @GET("/brands")
    fun getBrands(): Single<List<BrandDto>>

    @PUT("/brandPreference")
    fun updateBrands(@Body ids: List<String>): Completable
}
