/*
 * Posts the email and password as a login request through the success, error and result mapper
 * chain, so HTTP errors come back as Result values instead of Single errors.
 */
package app.auth2

import app.account.PasswordApi
import app.util3.Result
import dk.fensanix.feature_auth.data.dto.LoginRequestDto
import dk.fensanix.feature_auth.data.network.AuthService
import io.reactivex.Single

internal class LoginRepository(private val authService: AuthService) : PasswordApi {

    override fun resetPassword(email: String, password: String): Single<Result<*, *>> {
        val loginRequest = LoginRequestDto(
            email = email,
            password = password
        )
        return authService
            .login(loginRequest)
            .map(LoginSuccessMapper)
            .onErrorReturn(LoginErrorMapper)
            .map(LoginResultMapper)
    }
}
