/*
 * Declares a Tracker whose single call reports properties and takes no arguments.
 */
package com.calnovo.analytics.data.configuration.tracker

import tracking.Tracker

interface PropertiesTracker : Tracker {

    fun trackProperties()
}
