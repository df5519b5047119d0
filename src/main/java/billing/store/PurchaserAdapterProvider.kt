/*
 * Supplies the Moshi adapter that SubscriptionPreferences holds lazily, so a Purchaser can be
 * stored as a JSON string.
 */
package billing.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import dk.fensanix.feature_subscription.domain.entity.Purchaser
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object PurchaserAdapterProvider : () -> JsonAdapter<Purchaser> {
    /**
     * Each call builds a new Moshi instance; the lazy wrapper limits this to one build.
     */
    override operator fun invoke(): JsonAdapter<Purchaser> {
        // Adds KotlinJsonAdapterFactory before building, so Purchaser parsing goes through it.
        return Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(Purchaser::class.java)
    }
}
