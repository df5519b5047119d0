/*
 * Issues a Retrofit GET to a full URL and yields only the status and headers, with no body.
 */
package dk.fensanix.feature_podcast_core.data.network

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface AudioRedirectService {

    @GET
    fun getRedirectUrl(@Url url: String): Single<Response<Void>>
}
