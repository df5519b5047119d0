/*
 * Turns each broadcast it receives into one listener call, chosen only by the current network
 * state and never by the intent's contents.
 */
package com.calnovo.core.data.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

open class NetworkChangeReceiver(val listener: NetworkChangeListener) : BroadcastReceiver() {

    @Suppress("DEPRECATION")
    private fun isOnline(context: Context): Boolean {
        // A missing ConnectivityManager or no active network counts as offline.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return cm?.activeNetworkInfo?.run { isConnected } ?: false
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // With a null context neither callback fires.
        context?.run {
            if (isOnline(this)) {
                listener.onConnectionAvailable()
            } else {
                listener.onConnectionLost()
            }
        }
    }
}
