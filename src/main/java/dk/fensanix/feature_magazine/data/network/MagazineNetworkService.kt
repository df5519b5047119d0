/*
 * Declares Retrofit GET calls for magazine details and series, each taking the full request URL
 * from the caller and emitting one Rx result.
 */
package dk.fensanix.feature_magazine.data.network

import dk.fensanix.feature_magazine.data.dto.MagazineDetailsDto
import dk.fensanix.feature_magazine.data.dto.MagazineSeriesDto
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

interface MagazineNetworkService {
    @GET
    fun getDetails(@Url url: String): Single<MagazineDetailsDto>

    @GET
    fun getSeries(@Url url: String): Single<MagazineSeriesDto>
}
