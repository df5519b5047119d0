/*
 * Declares the Retrofit endpoints for sign-up, login, account deletion, and password change and
 * reset. Each call returns an RxJava Single or Completable, so the request runs only when a caller
 * subscribes.
 */
package dk.fensanix.feature_auth.data.network

import dk.fensanix.feature_auth.data.dto.AuthDataDto
import dk.fensanix.feature_auth.data.dto.ChangePasswordDto
import dk.fensanix.feature_auth.data.dto.LoginRequestDto
import dk.fensanix.feature_auth.data.dto.RequestPasswordResetDto
import dk.fensanix.feature_auth.data.dto.SignUpRequestDto
import dk.fensanix.feature_auth.data.dto.UpdatePasswordDto

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface AuthService {

    @POST("users")
    fun signup(@Body dto: SignUpRequestDto): Single<AuthDataDto>

    @POST("auth/login")
    fun login(@Body dto: LoginRequestDto): Single<AuthDataDto>

    /**
     * Returns the raw Response with a Void body, so the caller can read the status code without
     * parsing a body.
     */
    @DELETE("users")
    fun deleteAccount(): Single<Response<Void>>

    @POST("auth/password")
    fun changePassword(
        @Body dto: ChangePasswordDto
    ): Single<AuthDataDto>

    @POST("auth/reset-password")
    fun requestPasswordReset(@Body dto: RequestPasswordResetDto): Completable

    @POST
    fun resetPassword(
        @Url resetUrl: String,
        @Body dto: UpdatePasswordDto,
    ): Completable

    @GET
    fun confirmPasswordResetRequest(
        @Url resetUrl: String,
    ): Completable
}
