/*
 * Declares a Tracker that reports non-fatal errors with a screen group and message.
 */
package com.calnovo.analytics.data.configuration.tracker

import tracking.Tracker

interface ErrorTracker : Tracker {

    fun trackNonFatal(screenGroup: String, message: String, throwable: Throwable)
}
