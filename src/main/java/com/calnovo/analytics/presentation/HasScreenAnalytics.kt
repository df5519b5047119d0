package com.calnovo.analytics.presentation

/**
 * Implemented by screens that report screen analytics events.
 */
interface HasScreenAnalytics {

    /**
     * Each implementation decides what the params mean and in what order; it may be called with
     * none.
     */
    fun trackScreen(vararg params: String)
}
