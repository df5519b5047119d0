/*
 * Changes the email through resetPassword, then passes the result to EmailLoginResultHandler,
 * which uses this instance's session and userStore fields.
 */
package app.account.auth

import app.account.EmailApi
import app.account.PasswordApi
import app.paywall.SubscriptionApi
import app.session.AuthService2
import app.util3.Result
import io.reactivex.Single

class EmailLoginRepositoryImpl(
  private val api: PasswordApi,
  internal val session: AuthService2,
  internal val userStore: SubscriptionApi
) : EmailApi {

  override fun changeEmail(email: String, password: String): Single<Result<*, *>> =
    api.resetPassword(email, password).flatMap(EmailLoginResultHandler(email, this))
}
