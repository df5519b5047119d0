/*
 * Continues an email change. On success it sets the analytics user to the email, stores the
 * returned tokens, and then fetches the purchaser for that user id. On error it clears the
 * analytics user and forwards only the cause.
 */
package app.account.auth

import auth3.AuthData
import analytics.Analytics
import app.util3.Result
import io.reactivex.Single

class EmailLoginResultHandler(
  private val email: String, private val parent: EmailLoginRepositoryImpl
) : (Result<*, *>) -> Single<out Result<*, *>> {

  override fun invoke(response: Result<*, *>): Single<out Result<*, *>> {
    return when (response) {
      is Result.Success<*, *> -> {
        Analytics.setUser(email)
        // If the success data is not AuthData, this cast throws inside flatMap and the Single
        // fails.
        val authData = (response.data as AuthData)
        parent.session.login(
          authData.userId, authData.refreshToken, authData.accessToken
        ).andThen(
          parent.userStore.getPurchaserById(authData.userId).map(PurchaserToSuccessMapper)
        )
      }
      is Result.Error<*, *> -> {
        Analytics.setUser(null)
        Single.just(Result.Error<Any?, Any?>(response.cause))
      }
    }
  }
}
