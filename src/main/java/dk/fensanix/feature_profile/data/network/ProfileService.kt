/*
 * Retrofit calls that fetch the profile, the brand list and the saved brand ids, and that replace
 * those ids.
 */
package dk.fensanix.feature_profile.data.network

import dk.fensanix.feature_profile.data.dto.ProfileDto
import dk.fensanix.shared_entities.dto.BrandDto
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface ProfileService {
    /**
     * With no leading slash, this path resolves relative to the base URL's path, while the others
     * resolve from the host root.
     */
    @GET("profile")
    fun getProfile(): Single<ProfileDto>


    @GET("/brands")
    fun getBrands(): Single<List<BrandDto>>

    @GET("/brandPreference")
    fun getBrandPreference(): Single<List<String>>

    @PUT("/brandPreference")
    fun updateBrands(@Body ids: List<String>): Completable
}
