package billing.store

import billing.domain.SubscriptionRepositoryContract
import dk.fensanix.feature_subscription.domain.entity.Purchaser
import androidx.core.content.edit
import io.reactivex.Completable
import io.reactivex.Flowable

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
            preferences.prefs.edit {
                putString("purchaser", preferences.purchaserLazy.value.toJson(purchaser))
            }
        }
    }

    override fun clearPurchaser(): Completable {
        return Completable.fromAction {
            preferences.prefs.edit { remove("purchaser") }
        }
    }
}
