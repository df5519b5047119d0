/*
 * Maps customer info to a RestoreResult by building a Purchaser through the repository and
 * returning its status.
 */
package subscription2

import app.paywall.model.RestoreResult
import com.revenuecat.purchases.CustomerInfo

class PurchaserMapper(private val repository: PurchaseRepository) : Function1<CustomerInfo, RestoreResult> {
    override fun invoke(customerInfo: CustomerInfo): RestoreResult =
        repository.createPurchaser(customerInfo).status
}
