package session.logout

import app.session.ResultHandler
import events.LiveEvent
import java.net.HttpURLConnection

/**
 * Turns an unauthorized API answer into a session event: the session is over and the user must
 * log in again (RootViewModel opens the auth modal on each event).
 */
class SessionClearer : ResultHandler {
    private val events = LiveEvent<Int>()

    override fun getEvents(): LiveEvent<Int> = events

    override fun setStatusCode(statusCode: Int) {
        if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
            events.onNext(statusCode)
        }
    }
}
