/*
 * Holds the log tag used by CalnovoAnalyticsRepositoryImpl, set to that class's fully qualified
 * name.
 */
@file:JvmName("CalnovoAnalyticsRepositoryImplKt")

package com.calnovo.analytics.data.repository

internal val TAG = CalnovoAnalyticsRepositoryImpl::class.java.name
