/*
 * Hands a purchaser to the repository manager's update and returns whatever that call returns.
 */
package app.subscription

import dk.fensanix.feature_subscription.domain.entity.Purchaser

class PurchaserMapper(
    private val repository: PurchaserRepository
) : (Purchaser) -> Any? {

    override fun invoke(purchaser: Purchaser): Any? {
        return repository.manager.update(purchaser)

    }
}
