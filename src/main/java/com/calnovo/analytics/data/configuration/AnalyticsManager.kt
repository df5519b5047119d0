/*
 * Holds process-wide analytics state in one singleton and fans each call out to registered
 * trackers. addTracker stores any object; each track method filters the list for one tracker
 * interface and calls every match in registration order. A tracker that implements several
 * interfaces receives several kinds of call, while one that implements none is stored but never
 * called.
 */
package com.calnovo.analytics.data.configuration

import android.app.Application
import com.calnovo.analytics.data.configuration.tracker.ErrorTracker
import com.calnovo.analytics.data.configuration.tracker.EventTracker
import com.calnovo.analytics.data.configuration.tracker.PropertiesTracker
import com.calnovo.analytics.data.configuration.tracker.PurchaseTracker
import com.calnovo.analytics.data.configuration.tracker.ScreenTracker
import com.calnovo.analytics.domain.model.PurchaseItem
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The reader's analytics hub: holds the ids of the running SDK and the trackers the app configured,
 * and hands every screen, event, purchase and error to each tracker that takes that kind.
 */
object AnalyticsManager {

    /**
     * Null until initialize runs; only this object can set it.
     */
    var application: Application? = null
        private set

    /**
     * These three ids are plain public vars that stay 0 until the app assigns them.
     */
    var applicationId: Int = 0

    var newsstandId: Int = 0

    var projectId: Int = 0

    /** The signed-in user, or null when nobody is signed in. */
    var userId: Long? = null
        private set

    var remoteIdentifier: String? = null
        private set

    /**
     * A copy-on-write list, so a track call can iterate while another thread adds a tracker,
     * without a ConcurrentModificationException.
     */
    private val trackers = CopyOnWriteArrayList<Any>()

    fun initialize(application: Application) {
        this.application = application
    }

    fun addTracker(tracker: Any) {
        // contains compares with equals, so registering the same tracker twice keeps a single
        // entry.
        if (!trackers.contains(tracker)) {
            trackers.add(tracker)
        }
    }

    fun setUserId(userId: Long) {
        this.userId = userId
    }

    fun unsetUserId() {
        userId = null
    }

    fun setRemoteIdentifier(remoteIdentifier: String) {
        this.remoteIdentifier = remoteIdentifier
    }

    fun trackProperties() {
        trackers.filterIsInstance<PropertiesTracker>().forEach { it.trackProperties() }
    }

    /**
     * With no params given, trackers receive an empty map, never null.
     */
    fun trackScreen(screenGroup: String, screenName: String, params: Map<String, String> = emptyMap()) {
        trackers.filterIsInstance<ScreenTracker>().forEach { it.trackScreen(screenGroup, screenName, params) }
    }

    fun trackEvent(eventName: String, params: Map<String, String> = emptyMap()) {
        trackers.filterIsInstance<EventTracker>().forEach { it.trackEvent(eventName, params) }
    }

    fun trackPurchase(eventName: String, purchaseItem: PurchaseItem) {
        trackers.filterIsInstance<PurchaseTracker>().forEach { it.trackPurchase(eventName, purchaseItem) }
    }

    /**
     * Each error tracker gets the throwable as a non-fatal report.
     */
    fun trackError(tag: String, message: String, throwable: Throwable) {
        trackers.filterIsInstance<ErrorTracker>().forEach { it.trackNonFatal(tag, message, throwable) }
    }
}
