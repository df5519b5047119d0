package billing.store

import billing.domain.SubscriptionRepositoryContract
import dk.fensanix.feature_subscription.domain.entity.Purchaser
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

class SubscriptionRepository(
        private val preferences: SubscriptionPreferences
) : SubscriptionRepositoryContract {

    /**
     * Reads on subscribe, one value per subscription. Decoding is skipped when "purchaser" is
     * absent.
     */
    override fun observePurchaser(): Flowable<Purchaser?> {
        return Flowable.fromCallable {
            preferences.getString("purchaser", null)?.let {
                return@fromCallable preferences.purchaserLazy.value.fromJson(it)
            }
            null
        }
    }

    /**
     * Stored as JSON under "purchaser", replacing any earlier value. Read and clear use the same
     * key.
     */
    override fun savePurchaser(purchaser: Purchaser): Completable {
        return Completable.fromAction {
            preferences.edit {
                putString("purchaser", preferences.purchaserLazy.value.toJson(purchaser))
            }
        }
    }

    override fun clearPurchaser(): Completable {
        return Completable.fromAction {
            preferences.edit { remove("purchaser") }
        }
    }
}
