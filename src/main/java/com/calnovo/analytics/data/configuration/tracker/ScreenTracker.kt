/*
 * Declares a Tracker that records a screen view by group, name and string parameters.
 */
package com.calnovo.analytics.data.configuration.tracker

import tracking.Tracker

interface ScreenTracker : Tracker {

    fun trackScreen(screenGroup: String, screenName: String, params: Map<String, String>)
}
