package app.auth2

import app.account.PasswordResetRepository
import dk.fensanix.feature_auth.data.dto.RequestPasswordResetDto
import dk.fensanix.feature_auth.data.dto.UpdatePasswordDto
import dk.fensanix.feature_auth.data.network.AuthService
import io.reactivex.Completable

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

    override fun requestReset(email: String): ar.m_2<*, *> {
        val dto = RequestPasswordResetDto(email)
        val call = authService.requestPasswordReset(dto)
        // The success mapper is applied first, then the error mapper is attached to that.
        val mapped = ar.m_2(vq.m_2<Any?>(call), FunctionAdapter(ResetRequestResultMapper))
            .g(ResetRequestErrorMapper)
        // The either mapper wraps both the success and error results, so it is applied last.
        return ar.m_2(mapped, FunctionAdapter(ResetRequestEitherMapper))
    }

    override fun confirmReset(resetUrl: String, password: String): ar.m_2<*, *> {
        val dto = UpdatePasswordDto(password)
        val call = authService.resetPassword(resetUrl, dto)
        // Same chain as requestReset, using the update-password mappers.
        val mapped = ar.m_2(vq.m_2<Any?>(call), FunctionAdapter(UpdateResultMapper))
            .g(UpdatePasswordErrorMapper)
        return ar.m_2(mapped, FunctionAdapter(UpdateEitherMapper))
    }

    /**
     * Passed through with no result mapping.
     */
    override fun confirmPasswordResetRequest(resetUrl: String): Completable =
        authService.confirmPasswordResetRequest(resetUrl)

}
