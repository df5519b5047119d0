/*
 * Adapts account calls onto the injected stores. Sign-up results go to LoginResultHandler, which
 * reads this instance's session and userStore fields to log in and load the purchaser. Purchase
 * sync is passed straight to userStore. Account deletion turns the raw HTTP response into a
 * RequestStatus through ResponseCodeToStatus.
 */
package app.account.auth

import app.account.AccountApi
import app.account.AccountRepository
import app.account.entity.RequestStatus
import app.paywall.SubscriptionApi
import app.session.AuthService2
import app.util3.Result
import io.reactivex.Completable
import io.reactivex.Single

class AccountRepositoryImpl(
  private val api: AccountRepository, internal val session: AuthService2,
  internal val userStore: SubscriptionApi
) : AccountApi {

  override fun signUp(
    userId: String?,
    email: String,
    password: String,
    isSignUp: Boolean
  ): Single<Result<*, *>> =
    api.updateProfileRx(userId, email, password, isSignUp).flatMap(LoginResultHandler(this))


  override fun syncPurchase(productId: String?, offerId: String?): Completable =
    userStore.purchaseForUser(productId, offerId)


  override fun deleteAccount(): Single<RequestStatus> =
    api.deleteAccount().map(ResponseCodeToStatus)
}
