package app.session.impl

import android.util.Log
import app.analytics.ExtendableSessionListener
import app.analytics.Session

/**
 * The app's analytics sink (app/di5/ServiceDefinition; the start adds it to Analytics.listeners).
 * The analytics service behind it is outside code that is not served here: this stand-in writes
 * each event, with its properties, to the Android log under the tag "Analytics" instead.
 */
class DefaultExtendableSessionListener : ExtendableSessionListener {

    override fun onSession(session: Session) {
        Log.i(TAG, "tracked event ${session.name} ${session.properties}")
    }

    private companion object {
        const val TAG = "Analytics"
    }
}
