package billing.store

import billing.domain.SubscriptionRepositoryContract
import dk.fensanix.feature_subscription.domain.entity.Purchaser
import androidx.core.content.edit
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe

class SubscriptionRepository(
        private val preferences: SubscriptionPreferences
) : SubscriptionRepositoryContract {

    /**
     * Reads on subscribe, at most one value per subscription; none when "purchaser" is absent.
     */
    override fun observePurchaser(): Flowable<Purchaser?> {
        // Maybe, because RxJava 2 carries no null: no stored purchaser gives no item.
        return Maybe.fromCallable<Purchaser?> {
            preferences.getString("purchaser", null)?.let {
                return@fromCallable preferences.purchaserLazy.value.fromJson(it)
            }
            null
        }.toFlowable()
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
