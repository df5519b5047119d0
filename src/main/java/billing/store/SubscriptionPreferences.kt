/*
 * A preference store named "subscription_preferences" that also holds a lazily built Purchaser
 * JSON adapter.
 */
package billing.store

import android.content.Context
import app.prefs.PreferenceStore

class SubscriptionPreferences(context: Context) : PreferenceStore(context, "subscription_preferences") {
    val purchaserLazy = lazy(PurchaserAdapterProvider)
}
