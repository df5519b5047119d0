/*
 * On a successful RevenueCat login, builds a Purchaser from the returned customer info through the
 * repository and emits it as the Single's only value.
 */
package subscription2

import com.revenuecat.purchases.CustomerInfo
import dk.fensanix.feature_subscription.domain.entity.Purchaser
import io.reactivex.SingleEmitter

class LoginSuccessHandler(private val repository: PurchaseRepository, private val emitter: SingleEmitter<Purchaser>) :
    Function1<CustomerInfo, Unit> {
    override fun invoke(purchaseInfo: CustomerInfo) = purchaseInfo
        .let { repository.createPurchaser(it) }
        .let { emitter.onSuccess(it) }
}
