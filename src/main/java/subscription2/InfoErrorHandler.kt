/*
 * Turns a failed RevenueCat customer-info request into a PurchaseException that is logged and then
 * sent to the waiting Single, which ends with that error.
 */
package subscription2

import com.revenuecat.purchases.PurchasesError
import dk.fensanix.feature_subscription.domain.entity.Purchaser
import io.reactivex.SingleEmitter
import logging.Logger

class InfoErrorHandler(private val emitter: SingleEmitter<Purchaser>) :
    Function1<PurchasesError, Unit> {
    override fun invoke(infoError: PurchasesError) {
        val exception = PurchaseException(
            "Error during login on Revenue Cat. Error code ${infoError.code.code}: ${infoError.code.description}"
        )
        Logger.error(exception)
        emitter.onError(exception)
    }
}
