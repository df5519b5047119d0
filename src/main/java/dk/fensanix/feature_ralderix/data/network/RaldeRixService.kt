/*
 * Fetches a RaldeRixPageDto with a Retrofit GET to a caller-supplied URL, returned as an RxJava
 * Single.
 */
package dk.fensanix.feature_ralderix.data.network

import dk.fensanix.feature_ralderix.data.entity.RaldeRixPageDto
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

interface RaldeRixService {

    @GET
    fun getRaldeRix(
        @Url url: String,
    ): Single<RaldeRixPageDto>

}
