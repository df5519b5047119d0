/*
 * Runs one of two jobs as a Callable. The type value chooses the job, and the two untyped
 * arguments are cast to what that job needs.
 */
package subscription2

import billing.store.PurchaseDataRepository
import com.revenuecat.purchases.Purchases
import dk.fensanix.shared_entities.dto.PurchaseDto
import java.util.concurrent.Callable

// Type 0 sets the RevenueCat display name and e-mail, any other type stores the purchase data as JSON.
class PurchaseTask(val type: Int, val first: Any?, val second: Any?) : Callable<Unit> {
    override fun call() {
        when (type) {
            0 -> {
                // These casts throw ClassCastException for non-String arguments and let the next
                // lines use first and second as Strings.
                first as String
                second as String

                Purchases.sharedInstance.setDisplayName(first)
                Purchases.sharedInstance.setEmail(second)
            }

            else -> {
                val metaDataRepository = first as PurchaseDataRepository
                val data = second as PurchaseDto
                val store = metaDataRepository.store
                store.dataFile.writeText(store.adapterLazy.value.toJson(data), Charsets.UTF_8)
            }
        }
    }
}
