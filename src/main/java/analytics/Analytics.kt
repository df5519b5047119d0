package analytics

import android.app.Application
import app.analytics.ReadyListener
import app.analytics.Session
import app.analytics.SessionListener
import io.reactivex.Completable
import tracking.Screen
import tracking.Tracker

/**
 * The analytics facade: a tracked [Session] event goes to every [SessionListener] in
 * [listeners], a tracked [Screen] to every [ReadyListener]. The sinks register themselves in
 * [listeners]; with none registered, tracking does nothing.
 */
object Analytics {

    @JvmField
    val listeners: MutableList<Any> = ArrayList()

    /** The user the events belong to; null when logged out. */
    @JvmStatic
    var userId: String? = null
        private set

    @JvmStatic
    var tracker: Tracker = ListenerTracker

    @JvmStatic
    fun track(event: Session) {
        listeners.filterIsInstance<SessionListener>().forEach { it.onSession(event) }
    }

    @JvmStatic
    fun track(screen: Screen) {
        listeners.filterIsInstance<ReadyListener>().forEach { it.onReady(screen) }
    }

    @JvmStatic
    fun log(event: Session) = track(event)

    @JvmStatic
    fun logEvent(event: Session) = track(event)

    @JvmStatic
    fun trackEvent(event: Session) = track(event)

    @JvmStatic
    fun send(event: Session) = track(event)

    @JvmStatic
    fun log(screen: Screen) = track(screen)

    @JvmStatic
    fun logEvent(screen: Screen) = track(screen)

    @JvmStatic
    fun trackEvent(screen: Screen) = track(screen)

    @JvmStatic
    fun trackStatus(screen: Screen) = track(screen)

    @JvmStatic
    fun send(screen: Screen) = track(screen)

    @JvmStatic
    fun logScreen(screen: Screen) = track(screen)

    @JvmStatic
    fun setUser(id: String?) {
        userId = id
    }

    /** The tracker of the listeners above: logging out forgets the user. */
    private object ListenerTracker : Tracker {
        override fun init(app: Application) = Unit

        override fun clear(): Completable = Completable.fromAction { setUser(null) }
    }
}
