/*
 * Handles a failed RevenueCat login by logging it at info level, not as an error, and then asking
 * RevenueCat for customer info instead.
 */
package subscription2

import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getCustomerInfoWith
import dk.fensanix.feature_subscription.domain.entity.Purchaser
import io.reactivex.SingleEmitter
import logging.Logger

// On a failed login, falls back to the customer info of the current RevenueCat user.
class LoginFallbackHandler(private val repository: PurchaseRepository, private val emitter: SingleEmitter<Purchaser>, private val source: String) :
    Function1<PurchasesError, Unit> {
    override fun invoke(error: PurchasesError) {
        Logger.info("Error during login with $source on Revenue Cat. Error code ${error.code.code}: ${error.code.description} Trying to get default purchaser info.")
        // Whichever of the two new handlers runs settles the same Purchaser Single: a Purchaser on
        // success, a PurchaseException on failure.
        Purchases.sharedInstance.getCustomerInfoWith(InfoErrorHandler(emitter), InfoSuccessHandler(repository, emitter))
    }
}
