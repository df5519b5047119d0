/*
 * Converts a RevenueCat login error into a PurchaseException carrying the error's numeric code and
 * description, logs it, and fails the Purchaser Single with it.
 */
package subscription2

import com.revenuecat.purchases.PurchasesError
import dk.fensanix.feature_subscription.domain.entity.Purchaser
import io.reactivex.SingleEmitter
import logging.Logger

class LoginErrorHandler(private val emitter: SingleEmitter<Purchaser>) :
    Function1<PurchasesError, Unit> {
    override fun invoke(error: PurchasesError) {
        val exception = PurchaseException(
            "Error during login on Revenue Cat. Error code ${error.code.code}: ${error.code.description}"
        )
        Logger.error(exception)
        emitter.onError(exception)
    }
}
