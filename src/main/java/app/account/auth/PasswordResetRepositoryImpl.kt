/*
 * Passes each password-reset call unchanged to the injected repository: request a reset by email,
 * confirm with a reset URL and new password, or confirm a request from its URL. Failures arrive
 * inside Result, typed as RequestPasswordResetError or UpdatePasswordError.
 */
package app.account.auth

import app.account.PasswordResetApi
import app.account.PasswordResetRepository
import auth3.RequestPasswordResetError
import auth3.UpdatePasswordError
import app.util3.Empty
import app.util3.Result
import io.reactivex.Completable
import io.reactivex.Single

class PasswordResetRepositoryImpl(
  private val api: PasswordResetRepository
) : PasswordResetApi {

  override fun requestPasswordReset(email: String): Single<Result<Empty, RequestPasswordResetError>> =
    api.requestReset(email)

  override fun confirmPasswordReset(resetUrl: String, password: String): Single<Result<Empty, UpdatePasswordError>> =
    api.confirmReset(resetUrl, password)

  override fun confirmPasswordResetRequest(resetUrl: String): Completable =
    api.confirmPasswordResetRequest(resetUrl)
}
