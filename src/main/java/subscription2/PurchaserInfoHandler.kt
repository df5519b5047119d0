/*
 * Builds a Purchaser from the received customer info through the repository and emits it to the
 * Single; the Boolean argument is not used.
 */
package subscription2

import com.revenuecat.purchases.CustomerInfo
import dk.fensanix.feature_subscription.domain.entity.Purchaser
import io.reactivex.SingleEmitter

class PurchaserInfoHandler(
    private val repository: PurchaseRepository,
    private val emitter: SingleEmitter<Purchaser>
) :
    Function2<CustomerInfo, Boolean, Unit> {
    override fun invoke(purchaseInfo: CustomerInfo, p2: Boolean) = purchaseInfo
        .let { repository.createPurchaser(it) }
        .let { emitter.onSuccess(it) }
}
