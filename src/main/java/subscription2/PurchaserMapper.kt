package subscription2

import com.revenuecat.purchases.CustomerInfo

class PurchaserMapper(private val repository: PurchaseRepository) : Function1<CustomerInfo, Any?> {
    override fun invoke(customerInfo: CustomerInfo) =
        repository.createPurchaser(customerInfo).status
}
