package app.account.auth

import app.account.LoginApi
import app.account.SessionApi
import app.session.AuthService2
import app.util3.Result
import io.reactivex.v_2

class PasswordChangerImpl(private val api: SessionApi, internal val session: AuthService2) :
  LoginApi {

  /**
   * The handler stores the returned session and reduces success to Empty.
   */
  override fun login(newPassword: String): v_2<Result<*, *>> =
    ar.i_2(api.refreshSession(newPassword), PasswordChangeResultHandler(this))
}
