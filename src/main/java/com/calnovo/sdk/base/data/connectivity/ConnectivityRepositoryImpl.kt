package com.calnovo.sdk.base.data.connectivity

import android.content.Context
import android.net.ConnectivityManager
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository

internal class ConnectivityRepositoryImpl(context: Context) : ConnectivityRepository {

    private val connectivityManager = context
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override val isWifi: Boolean
        get() = connectivityManager.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI

    override val isMobileData: Boolean
        get() = connectivityManager.activeNetworkInfo?.type == ConnectivityManager.TYPE_MOBILE

    /**
     * Counts a network that is still connecting as connected. With no active network, all three
     * properties are false.
     */
    override val isConnected: Boolean
        get() = connectivityManager.activeNetworkInfo?.isConnectedOrConnecting == true
}
