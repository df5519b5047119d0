package billing.domain

import dk.fensanix.shared_entities.dto.PurchaseDto
import io.reactivex.Completable
import io.reactivex.Flowable

/** The purchase data kept on the device after a store purchase, for submitting to the backend. */
interface PurchaseDataRepositoryContract {
    fun observePurchases(): Flowable<PurchaseDto>

    fun savePurchase(purchaseData: PurchaseDto): Completable

    fun clearPurchases(): Completable

    fun getStorefrontCacheKey(): String?
}
