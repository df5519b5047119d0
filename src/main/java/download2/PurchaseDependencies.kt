package download2

import dk.fensanix.shared_entities.dto.PurchaseDto
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single

/**
 * What the purchase repository needs besides the billing library: the API client id, the
 * scheduler submits run on, and the purchase data stored on the device.
 */
interface PurchaseDependencies {
    fun clientId(): String?

    fun scheduler(): Scheduler

    fun loadPurchase(): Single<PurchaseDto>

    fun savePurchase(purchase: PurchaseDto): Completable
}
