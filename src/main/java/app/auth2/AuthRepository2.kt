package app.auth2

import app.account.PasswordResetRepository
import dk.fensanix.feature_auth.data.dto.RequestPasswordResetDto
import dk.fensanix.feature_auth.data.dto.UpdatePasswordDto
import dk.fensanix.feature_auth.data.network.AuthService
import app.util3.Empty
import app.util3.Result
import auth3.RequestPasswordResetError
import auth3.UpdatePasswordError
import dk.fensanix.shared_entities.dto.IBaseDto
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Repository for requesting and confirming password resets.
 *
 * Each call to [AuthService] is mapped to a success result, HTTP errors are
 * turned into error results, and the result is finally rebuilt by the
 * corresponding result mapper.
 */
class AuthRepository2(
    private val authService: AuthService
) : PasswordResetRepository {

    override fun requestReset(email: String): Single<Result<Empty, RequestPasswordResetError>> {
        val dto = RequestPasswordResetDto(email)
        val call = authService.requestPasswordReset(dto)
        // The success mapper is applied first, then the error mapper is attached to that.
        val mapped = call.toSingleDefault<Any>(EmptyResponse).map(FunctionAdapter(ResetRequestResultMapper))
            .onErrorReturn(ResetRequestErrorMapper)
        // The either mapper wraps both the success and error results, so it is applied last.
        @Suppress("UNCHECKED_CAST")
        return mapped.map(FunctionAdapter(ResetRequestEitherMapper)) as Single<Result<Empty, RequestPasswordResetError>>
    }

    override fun confirmReset(resetUrl: String, password: String): Single<Result<Empty, UpdatePasswordError>> {
        val dto = UpdatePasswordDto(password)
        val call = authService.resetPassword(resetUrl, dto)
        // Same chain as requestReset, using the update-password mappers.
        val mapped = call.toSingleDefault<Any>(EmptyResponse).map(FunctionAdapter(UpdateResultMapper))
            .onErrorReturn(UpdatePasswordErrorMapper)
        @Suppress("UNCHECKED_CAST")
        return mapped.map(FunctionAdapter(UpdateEitherMapper)) as Single<Result<Empty, UpdatePasswordError>>
    }

    /**
     * Passed through with no result mapping.
     */
    override fun confirmPasswordResetRequest(resetUrl: String): Completable =
        authService.confirmPasswordResetRequest(resetUrl)

    /** The reset endpoints answer without a body; their success reads as this empty DTO. */
    private object EmptyResponse : IBaseDto<Empty> {
        override fun unwrap(): Empty = Empty
    }
}
