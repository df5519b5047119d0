/*
 * Sends sign-up and account-deletion calls through AuthService; sign-up outcomes are folded into a
 * Result, while deletion returns the raw Retrofit response.
 */
package app.auth2

import app.account.AccountRepository
import app.util3.Result
import dk.fensanix.feature_auth.data.dto.Permissions
import dk.fensanix.feature_auth.data.dto.SignUpRequestDto
import dk.fensanix.feature_auth.data.network.AuthService
import io.reactivex.Single
import retrofit2.Response

internal class AuthRepository(private val authService: AuthService) : AccountRepository {

    override fun updateProfileRx(
        name: String,
        email: String,
        password: String,
        marketing: Boolean
    ): Single<Result<*, *>> {
        val signupRequest = SignUpRequestDto(
            name = name,
            email = email,
            password = password,
            permissions = Permissions(marketing = marketing)
        )
        // onErrorReturn sits after the success mapper, so a throw inside SignUpSuccessMapper also
        // becomes a Result; the final map runs on both paths and is not covered by it.
        return authService
            .signup(signupRequest)
            .map(SignUpSuccessMapper)
            .onErrorReturn(SignUpErrorMapper)
            .map(SignUpResultMapper)
    }

    override fun deleteAccount(): Single<Response<Void>> {
        return authService.deleteAccount()
    }
}
