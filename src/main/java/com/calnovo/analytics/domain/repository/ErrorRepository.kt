package com.calnovo.analytics.domain.repository

import analytics.Analytics as Tracker

interface ErrorRepository {
    fun getErrorTracker(): Tracker

    /**
     * Takes the same Long user id type as CalnovoAnalyticsRepository.setUserId.
     */
    fun setUserId(userId: Long)
}
