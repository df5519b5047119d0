/*
 * Adapts a subscription repository to the PurchaseService interface.
 */
package subscription2

import app.paywall.PurchaseService
import app.util3.None
import app.util3.Resource
import app.util3.Some
import billing.domain.SubscriptionRepositoryContract
import dk.fensanix.feature_subscription.domain.entity.Purchaser

/**
 * Each PurchaseService call maps onto exactly one store call.
 */
class PurchaserRepositoryAdapter(private val repository: SubscriptionRepositoryContract): PurchaseService {
    /**
     * Takes only the first observed purchaser as Some, or None if the stream completes empty; a
     * null purchaser throws at the !! instead.
     */
    override fun getPurchasers() = repository.observePurchaser().map<Resource<Purchaser>> { Some(it!!) }.first(None)
    override fun purchase(purchaser: Purchaser) = repository.savePurchaser(purchaser)
    override fun restorePurchases() = repository.clearPurchaser()
}
