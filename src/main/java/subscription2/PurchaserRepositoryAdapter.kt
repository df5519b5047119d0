package subscription2

import dk.fensanix.feature_subscription.domain.entity.Purchaser
import app.paywall.PurchaseService
import storage.PurchaserStore

/**
 * Each PurchaseService call maps onto exactly one PurchaserStore call.
 */
class PurchaserRepositoryAdapter(private val repository: PurchaserStore): PurchaseService {
    override fun getPurchasers() = repository.observePurchasers()
    override fun purchase(purchaser: Purchaser) = repository.savePurchaser(purchaser)
    /**
     * Restoring purchases clears the stored purchasers.
     */
    override fun restorePurchases() = repository.clearPurchasers()
}
