/*
 * Retrofit logout call that posts LogoutRequestDto as the JSON body and completes without a
 * response body.
 */
package dk.fensanix.feature_session.data.network.service

import dk.fensanix.feature_session.data.entity.LogoutRequestDto
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface LogoutService {
    @POST("/auth/logout")
    fun logout(@Body dto: LogoutRequestDto): Completable
}
