/*
 * Sends the new password through refreshSession and lets PasswordChangeResultHandler save the
 * returned tokens through this instance's session.
 */
package app.account.auth

import app.account.LoginApi
import app.account.SessionApi
import app.session.AuthService2
import app.util3.Result
import io.reactivex.Single

class PasswordChangerImpl(private val api: SessionApi, internal val session: AuthService2) :
  LoginApi {

  override fun login(newPassword: String): Single<Result<*, *>> =
    api.refreshSession(newPassword).flatMap(PasswordChangeResultHandler(this))
}
