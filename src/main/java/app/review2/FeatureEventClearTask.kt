package app.review2

import billing.store.PurchaseDataRepository
import java.util.concurrent.Callable

// kind 0 reads the feature event, any other kind deletes the stored purchase file
class FeatureEventClearTask(
    private val target: Any?,
    private val kind: Int
) : Callable<Any?> {

    override fun call(): Any? {
        return when (kind) {
            // Returns null when no event has been stored.
            0 -> (target as ReviewPreferences).getString("feature_event", null)
            else -> {
                val file = (target as PurchaseDataRepository).dataSource.file
                // A missing file is not an error, and delete's result is ignored.
                if (file.exists()) {
                    file.delete()
                }
                Unit
            }
        }
    }
}
