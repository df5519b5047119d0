/*
 * After a successful purchase, builds a PurchaseDto from the raw customer info and the package
 * price. It caches the DTO on the repository, starts saving it through the repository's
 * dependencies and then completes the Single with the customer info.
 */
package subscription2

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.models.StoreTransaction
import dk.fensanix.shared_entities.dto.constructPurchaseDto
import io.reactivex.SingleEmitter
import rx.subscribeSafely as track

class PurchaseSuccessHandler(
    private val repository: PurchaseRepository,
    private val pkg: Package?,
    private val emitter: SingleEmitter<CustomerInfo>
) :
    Function2<StoreTransaction?, CustomerInfo, Unit> {
    override fun invoke(p1: StoreTransaction?, p2: CustomerInfo) {
        val purchasePayload = p2.rawData
        // The price is converted from micros, so 9,990,000 becomes about 9.99; both price fields
        // are null when the package is null.
        val purchaseDto = constructPurchaseDto(
            purchasePayload,
            null,
            null,
            pkg?.product?.price?.currencyCode,
            null,
            null,
            pkg?.product?.price?.amountMicros?.times(0.000001)?.toString()
        )
        repository.cachedPurchase = purchaseDto
        repository.dependencies.run {
            savePurchase(purchaseDto)
                .track()
        }
        p2
            .let { emitter.onSuccess(it) }
    }
}
