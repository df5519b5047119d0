/*
 * Sends errors to Crashlytics as non-fatal exceptions. Only entries at ERROR priority or higher
 * that carry a throwable are recorded; the message text is never sent, and lower priorities are
 * dropped.
 */
package app.util3

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.Logger2

internal class CrashlyticsTree() : Logger2.Tree() {
    override fun log(priority: Int, message: String, cause: Throwable?) {
        if (priority >= Log.ERROR) {
            if (cause != null) {
                FirebaseCrashlytics.getInstance().recordException(cause)
            }
        }
    }
}
