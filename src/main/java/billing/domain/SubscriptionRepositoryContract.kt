package billing.domain

import dk.fensanix.feature_subscription.domain.entity.Purchaser
import io.reactivex.Completable
import io.reactivex.Flowable

/** The last known purchaser (purchase status) kept on the device. */
interface SubscriptionRepositoryContract {
    fun observePurchaser(): Flowable<Purchaser?>

    fun savePurchaser(purchaser: Purchaser): Completable

    fun clearPurchaser(): Completable
}
