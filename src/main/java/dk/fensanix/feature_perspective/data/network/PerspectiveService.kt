/*
 * Retrofit call that loads one PerspectivePageDto from a URL given per call and emits it through a
 * Single.
 */
package dk.fensanix.feature_perspective.data.network

import dk.fensanix.feature_perspective.data.entity.PerspectivePageDto
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

interface PerspectiveService {
    @GET
    fun getPerspectivePage(@Url url: String): Single<PerspectivePageDto>
}
