/*
 * Completes a Single with the Purchaser that the repository builds from the customer info a
 * successful RevenueCat callback delivers.
 */
package subscription2

import com.revenuecat.purchases.CustomerInfo
import dk.fensanix.feature_subscription.domain.entity.Purchaser
import io.reactivex.SingleEmitter

class InfoSuccessHandler(private val repository: PurchaseRepository, private val emitter: SingleEmitter<Purchaser>) :
    Function1<CustomerInfo, Unit> {
    override fun invoke(it: CustomerInfo) { emitter.onSuccess(repository.createPurchaser(it)) }
}
