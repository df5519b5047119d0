/*
 * Fails the packages Single with a logged PurchaseException when RevenueCat cannot return
 * offerings, keeping the error's numeric code and description in the message.
 */
package subscription2

import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesError
import io.reactivex.SingleEmitter
import logging.Logger

class OfferingsErrorHandler(private val emitter: SingleEmitter<List<Package>>) : Function1<PurchasesError, Unit> {
    override fun invoke(reason: PurchasesError) {
        val exception = PurchaseException(
            "Error while getting offerings on Revenue Cat. Error code ${reason.code.code}: ${reason.code.description}"
        )

        Logger.error(exception)
        emitter.onError(exception)
    }
}
