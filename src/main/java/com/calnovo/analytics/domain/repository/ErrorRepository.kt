package com.calnovo.analytics.domain.repository

import tracking.Tracker

interface ErrorRepository {
    fun getErrorTracker(): Tracker

    /**
     * Takes the same Long user id type as CalnovoAnalyticsRepository.setUserId.
     */
    fun setUserId(userId: Long)
}
