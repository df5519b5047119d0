/*
 * Tracks which owner holds the Cast connection. Owners register a listener, and a new owner
 * claiming the connection notifies every other registered listener that it was lost. Removing the
 * last registration ends the Cast session.
 */
package app.cast

import android.content.Context
import app.events2.EventSink
import app.events2.OwnershipListener
import app.util3.runSafely
import com.google.android.gms.cast.framework.CastContext

internal class OwnershipRegistry(private val context: Context) : EventSink {
    private val listeners = LinkedHashMap<String, OwnershipListener>()
    private var currentOwner: String? = null

    /**
     * Returns true only while the current owner is the video player service's class name.
     */
    override fun isEnabled(): Boolean =
        currentOwner == "dk.fensanix.feature_video_player.service.VideoPlayerService"

    override fun info(owner: String) {
        listeners.remove(owner)
        // Ends the cast session once nobody holds a registration any more
        if (listeners.isEmpty()) runSafely {
            CastContext.getSharedInstance(context).sessionManager.endCurrentSession(false)
        }
    }

    override fun logWith(owner: String, listener: OwnershipListener) {
        listeners[owner] = listener
    }

    override fun warn(owner: String) {
        if (currentOwner == owner) {
            return
        }
        // Notifications go out in registration order, and an owner that never registered still
        // triggers them for everyone.
        listeners.filterKeys { it != owner }.values.forEach { it.onOwnershipLost() }
        // send lost ownership signal
        currentOwner = owner
    }
}
