package com.calnovo.sdk.base.data.connectivity

import android.content.Context
import android.net.ConnectivityManager
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository

internal class ConnectivityRepositoryImpl(context: Context) : ConnectivityRepository {

    private val connectivityManager = context
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun isWifi(): Boolean = connectivityManager.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI

    override fun isMobileData(): Boolean = connectivityManager.activeNetworkInfo?.type == ConnectivityManager.TYPE_MOBILE

    /**
     * Counts a network that is still connecting as connected. With no active network, all three
     * return false.
     */
    override fun isConnected(): Boolean = connectivityManager.activeNetworkInfo?.isConnectedOrConnecting == true
}
