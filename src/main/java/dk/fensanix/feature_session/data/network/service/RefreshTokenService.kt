/*
 * Token refresh endpoint returning a Retrofit Call rather than an Rx type, so the caller chooses
 * between execute and enqueue.
 */
package dk.fensanix.feature_session.data.network.service

import dk.fensanix.feature_session.data.entity.RefreshTokenRequestDto
import dk.fensanix.feature_session.data.entity.RefreshTokenResponseDto
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface RefreshTokenService {

    @POST("/auth/token")
    fun getNewAccessToken(
        @Body refreshTokenDto: RefreshTokenRequestDto
    ): Call<RefreshTokenResponseDto>
}
