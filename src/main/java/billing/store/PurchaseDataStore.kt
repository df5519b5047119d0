/*
 * Holds the app-private path of the purchase JSON file and a PurchaseDto adapter that is built on
 * first use.
 */
package billing.store

import android.content.Context
import java.io.File

class PurchaseDataStore(
        val context: Context
) {
    val dataFile = File(context.filesDir.absolutePath + File.separator + "PurchaseData.json")
    val adapterLazy = lazy(PurchaseAdapterProvider)
}
