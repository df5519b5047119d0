/*
 * Fails a purchase Single with a logged PurchaseFailureException. The exception keeps RevenueCat's
 * numeric error code and the flag showing whether the user cancelled, so subscribers can tell a
 * cancellation from other failures.
 */
package subscription2

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import io.reactivex.SingleEmitter
import logging.Logger

class PurchaseErrorHandler(private val emitter: SingleEmitter<CustomerInfo>) :
    Function2<PurchasesError, Boolean, Unit> {
    override fun invoke(reason: PurchasesError, user: Boolean) {
        val exception = PurchaseFailureException(
            reason.code.code,
            "Error while purchasing package on Revenue Cat. User cancelled: $user. Error code ${reason.code.code}: ${reason.code.description}.",
            user
        )
        Logger.error(exception)
        emitter.onError(exception)
    }
}
