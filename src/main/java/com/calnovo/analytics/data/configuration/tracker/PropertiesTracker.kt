package com.calnovo.analytics.data.configuration.tracker

import analytics.Analytics as Tracker

interface PropertiesTracker : Tracker {

    /**
     * Takes no arguments, so implementations gather the properties to send themselves.
     */
    fun trackProperties()
}
