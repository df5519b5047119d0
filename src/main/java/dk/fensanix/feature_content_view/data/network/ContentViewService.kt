/*
 * Declares a Retrofit POST to content-views that sends one ContentViewRequestDto body and
 * completes with no result value.
 */
package dk.fensanix.feature_content_view.data.network

import dk.fensanix.feature_content_view.data.dto.ContentViewRequestDto
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface ContentViewService {

    @POST("content-views")
    fun sendContentViews(@Body dto: ContentViewRequestDto): Completable

}
