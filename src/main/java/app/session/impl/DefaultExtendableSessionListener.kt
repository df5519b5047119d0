package app.session.impl

import android.util.Log
import app.analytics.ExtendableSessionListener
import app.analytics.ReadyListener
import app.analytics.Session
import tracking.Screen

/**
 * The app's analytics sink (app/di5/ServiceDefinition; the start adds it to Analytics.listeners).
 * The analytics service behind it is outside code that is not served here: this stand-in writes
 * each event and each screen (a page view or status, with its value), with their properties, to the
 * Android log under the tag "Analytics" instead.
 */
class DefaultExtendableSessionListener : ExtendableSessionListener, ReadyListener {

    override fun onSession(session: Session) {
        Log.i(TAG, "tracked event ${session.name} ${session.properties}")
    }

    override fun onReady(screen: Screen) {
        Log.i(TAG, "tracked screen ${screen.name}${screen.value?.let { "=$it" }.orEmpty()} ${screen.properties}")
    }

    private companion object {
        const val TAG = "Analytics"
    }
}
