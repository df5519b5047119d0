/*
 * Handles the broadcast sent after the user picks an app in a share chooser, and tracks a
 * shared-content event for the item being shared. That item comes from the static shareAction,
 * which the code starting the share must set first; when it is null nothing is tracked.
 */
package dk.fensanix.allerplay.analytics

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import dk.fensanix.shared_entities.domain.Action
import analytics.Analytics
import app.ui2.getParcelableExtraCompat

class ShareBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {

        // The chosen app's package name becomes the sharing method; it is null when the intent or
        // the extra is missing.
        val chosenComponent = intent?.let {
            it.getParcelableExtraCompat(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
        }
        val share = shareAction
        if (share != null) {
            Analytics.track(
                AnalyticsEvent.SharedContentEvent(
                    id = share.id,
                    title = share.title,
                    seriesTitle = share.seriesName,
                    contentTypeRaw = share.contentType,
                    sharingMethod = chosenComponent?.packageName
                )
            )
        }
    }

    companion object {
        /**
         * Not cleared after tracking, so a later broadcast reuses the last item set.
         */
        var shareAction: Action.Share? = null
    }
}
