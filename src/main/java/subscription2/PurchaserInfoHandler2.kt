/*
 * Callback for RevenueCat customer info: it maps the info through the repository's createPurchaser
 * and completes the Single with only the access status.
 */
package subscription2

import com.revenuecat.purchases.CustomerInfo
import app.paywall.model.RestoreResult
import io.reactivex.SingleEmitter

class PurchaserInfoHandler2(private val repository: PurchaseRepository, private val emitter: SingleEmitter<RestoreResult>) : (CustomerInfo) -> Unit {
    override fun invoke(info: CustomerInfo) {
        val purchaser = repository.createPurchaser(info)
        emitter.onSuccess(purchaser.status)
    }
}
