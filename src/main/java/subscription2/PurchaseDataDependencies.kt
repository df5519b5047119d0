package subscription2

import billing.domain.PurchaseDataRepositoryContract
import dk.fensanix.shared_entities.dto.PurchaseDto
import download2.PurchaseDependencies
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Locale

/**
 * The purchase data kept on the device (the last purchase), the device's country for the
 * submitted purchase, and submits on the io scheduler.
 */
class PurchaseDataDependencies(private val repository: PurchaseDataRepositoryContract) : PurchaseDependencies {
    override fun clientId(): String? = Locale.getDefault().country

    override fun scheduler(): Scheduler = Schedulers.io()

    override fun loadPurchase(): Single<PurchaseDto> = repository.observePurchases().firstOrError()

    override fun savePurchase(purchase: PurchaseDto): Completable = repository.savePurchase(purchase)
}
