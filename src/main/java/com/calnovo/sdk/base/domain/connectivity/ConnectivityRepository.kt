package com.calnovo.sdk.base.domain.connectivity

/** The device's current network, as the downloader's mobile-data policy reads it. */
interface ConnectivityRepository {
    fun isWifi(): Boolean

    fun isMobileData(): Boolean

    fun isConnected(): Boolean
}
