// Stand-in for the Adjust attribution SDK (com.adjust.sdk:adjust-android), which is not served by
// the registries this machine reaches. Only the members the app calls (app.startup.PurchaseStateHandler,
// signup.PurchaseResultHandler): a tracked event is written to the Android log under the tag
// "Adjust" instead of being sent to the attribution server.
package com.adjust.sdk

import android.util.Log

/** An event to track, named by its event token. */
class AdjustEvent(val eventToken: String)

object Adjust {
    private const val TAG = "Adjust"

    @JvmStatic
    fun trackEvent(event: AdjustEvent) {
        Log.i(TAG, "tracked event ${event.eventToken}")
    }
}
