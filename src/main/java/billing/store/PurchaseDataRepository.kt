/*
 * Stores one PurchaseDto as JSON in the file PurchaseDataStore provides, and reads a storefront
 * key from default shared preferences.
 */
package billing.store

import android.preference.PreferenceManager
import billing.domain.PurchaseDataRepositoryContract
import dk.fensanix.shared_entities.dto.PurchaseDto
import io.reactivex.Completable
import io.reactivex.Flowable

class PurchaseDataRepository(
        val store: PurchaseDataStore
) : PurchaseDataRepositoryContract {

    override fun observePurchases(): Flowable<PurchaseDto> {
        return Flowable.fromCallable {
            // Reads the file once per subscription. A missing file makes readText throw, and a
            // null parse result fails the !!, so both end as onError.
            store.adapterLazy.value.fromJson(store.dataFile.readText())!!
        }
    }

    override fun savePurchase(purchaseData: PurchaseDto): Completable {
        return Completable.fromAction {
            // writeText replaces the file, so only the latest purchase is kept.
            store.dataFile.writeText(store.adapterLazy.value.toJson(purchaseData))
        }
    }

    override fun clearPurchases(): Completable {
        return Completable.fromAction {
            store.dataFile.delete()
        }
    }

    override fun getStorefrontCacheKey(): String? {
        return PreferenceManager.getDefaultSharedPreferences(store.context).run {
            // Returns null when the key was never set.
            getString("storefrontCacheKey", null)
        }
    }
}
