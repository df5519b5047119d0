/*
 * Continues a sign-up chain. On success the AuthData tokens are saved through the repository's
 * session, and only then is the purchaser for that user fetched and wrapped as Success. On error a
 * new Error is built that carries just the original cause.
 */
package app.account.auth

import auth3.AuthData
import app.util3.Result
import io.reactivex.Single

class LoginResultHandler(private val repository: AccountRepositoryImpl) :
  (Result<*, *>) -> Single<out Result<*, *>> {
  override fun invoke(response: Result<*, *>): Single<out Result<*, *>> {
    return when (response) {
      is Result.Success<*, *> -> {
        val authData = (response.data as AuthData)
        // Store the session, then load the purchaser for the logged-in user
        repository.session.login(
          authData.userId, authData.refreshToken, authData.accessToken
        ).andThen(
          repository.userStore.getPurchaserById(authData.userId).map(PurchaserToSuccess)
        )
      }
      is Result.Error<*, *> -> {
        Single.just(Result.Error<Any?, Any?>(response.cause))
      }
    }
  }
}
