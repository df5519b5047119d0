/*
 * Finishes a session refresh. On success it stores the new tokens from AuthData and, once login
 * completes, emits Success(Empty), so callers get no data back. On error it emits a new Error with
 * the same cause.
 */
package app.account.auth

import auth3.AuthData
import app.util3.Empty
import app.util3.Result
import io.reactivex.Single

class PasswordChangeResultHandler(private val owner: PasswordChangerImpl) :
  (Result<*, *>) -> Single<out Result<*, *>> {
  override fun invoke(response: Result<*, *>): Single<out Result<*, *>> {
    return when (response) {
      is Result.Success<*, *> -> {
        val authData = (response.data as AuthData)
        owner.session.login(
          authData.userId, authData.refreshToken, authData.accessToken
        ).andThen(Single.just(Result.Success<Empty, Any>(Empty)))
      }
      is Result.Error<*, *> -> {
        Single.just(Result.Error<Any?, Any?>(response.cause))
      }
    }
  }
}
