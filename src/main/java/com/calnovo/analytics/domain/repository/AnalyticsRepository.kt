/*
 * Contract for an analytics backend: setup with an optional tracker-id callback, opt-in, session
 * start, and login/logout. setOptedIn does nothing unless overridden.
 */
package com.calnovo.analytics.domain.repository

import analytics.Analytics as Tracker

interface AnalyticsRepository {

    fun initialize(callback: ((trackerId: Int) -> Unit)? = null)

    fun getAnalyticsTracker(): Tracker

    fun setOptedIn(optedIn: Boolean) {}

    fun registerSessionStart()

    fun login(userId: Long)

    fun logout()
}
