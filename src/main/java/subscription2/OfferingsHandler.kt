/*
 * Emits the packages of the current RevenueCat offering, or fails the Single with a logged
 * PurchaseException when there are none.
 */
package subscription2

import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import io.reactivex.SingleEmitter
import logging.Logger

class OfferingsHandler(private val emitter: SingleEmitter<List<Package>>) : Function1<Offerings, Unit> {
    override fun invoke(offerings: Offerings) {
        // A missing current offering and an offering without packages both become an empty list,
        // so both take the error branch.
        val packages = offerings.current?.availablePackages.orEmpty()
        if (packages.isNotEmpty())
            emitter.onSuccess(packages)
        else {
            val exception = PurchaseException(
                "Revenue Cat error: No package found in the current offering [identifier=${offerings.current?.identifier}]."
            )

            Logger.error(exception)
            emitter.onError(exception)
        }
    }
}
