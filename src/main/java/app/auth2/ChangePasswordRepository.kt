/*
 * Sends a new password through changePassword, then runs the success mapper, recovers any throw so
 * far with the error mapper, and normalises both paths.
 */
package app.auth2

import app.account.SessionApi
import app.util3.Result
import dk.fensanix.feature_auth.data.dto.ChangePasswordDto
import dk.fensanix.feature_auth.data.network.AuthService
import io.reactivex.Single

internal class ChangePasswordRepository(private val authService: AuthService) : SessionApi {
    override fun refreshSession(newPassword: String): Single<Result<*, *>> {
        val changePasswordRequest = ChangePasswordDto(
            password = newPassword
        )
        return authService
            .changePassword(changePasswordRequest)
            .map(ChangePasswordSuccessMapper)
            .onErrorReturn(ChangePasswordErrorMapper)
            .map(ChangePasswordResultMapper)
    }
}
