/*
 * Declares a Tracker that records a named event with string parameters.
 */
package com.calnovo.analytics.data.configuration.tracker

import tracking.Tracker

interface EventTracker : Tracker {

    fun trackEvent(eventName: String, params: Map<String, String>)
}
