package subscription2

import com.revenuecat.purchases.CustomerInfo
import kotlin.jvm.internal.Lambda
import app.paywall.model.RestoreResult
import rx.PurchaseAction

/**
 * Turns customer info into a purchaser and emits only its status, not the whole purchaser.
 */
class PurchaserInfoHandler2(private val repository: PurchaseRepository, private val emitter: PurchaseAction.Emitter<RestoreResult>) : Lambda<Unit>(1), (CustomerInfo) -> Unit {
    override fun invoke(info: CustomerInfo) {
        val purchaser = repository.createPurchaser(info)
        emitter.onSuccess(purchaser.status)
    }
}
