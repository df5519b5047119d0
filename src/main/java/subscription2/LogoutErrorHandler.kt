/*
 * Settles a logout Completable from a RevenueCat error: the anonymous-user code completes it
 * normally, while every other code fails it.
 */
package subscription2

import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import io.reactivex.CompletableEmitter
import logging.Logger

class LogoutErrorHandler(private val completable: CompletableEmitter) : Function1<PurchasesError, Unit> {
    override fun invoke(p1: PurchasesError) {
        // Logging out an anonymous user counts as a completed logout.
        if (p1.code == PurchasesErrorCode.LogOutWithAnonymousUserError) completable.onComplete()
        else {
            // Reached only for codes other than the anonymous-user one; the exception is logged
            // before it fails the Completable.
            val exception = PurchaseException(
                "Error during logout on Revenue Cat. Error code ${p1.code.code}: ${p1.code.description}"
            )
            Logger.error(exception)
            completable.onError(exception)
        }
    }
}
