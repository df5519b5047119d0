/*
 * Retrofit calls that unfollow (DELETE) or follow (POST) content at a caller-supplied URL,
 * reporting only completion or error.
 */
package dk.fensanix.feature_series.data.network

import io.reactivex.Completable
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Url

interface SeriesService {

    @DELETE
    fun unfollowContent(
        @Url url: String
    ):Completable

    @POST
    fun followContent(
        @Url url: String
    ): Completable
}
