/*
 * Reacts to connectivity broadcasts: when the device has a connected active network, it launches a
 * background task that starts the downloader and then syncs bookmarks, logging any error message.
 * The receiver keeps no state, so each broadcast rechecks connectivity, and repeated broadcasts
 * while online start the task again.
 */
package com.calnovo.sdk.base.domain.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.calnovo.core.presentation.coroutine.CalnovoCoroutineDispatchers
import com.calnovo.core.presentation.coroutine.launchTask
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor
import com.calnovo.sdk.downloader.DownloadServiceInteractor
import logging.Logger2

class NetworkChangeReceiver(
    private val downloadServiceInteractor: DownloadServiceInteractor,
    private val bookmarkInteractor: BookmarkInteractor,
    private val coroutineDispatchers: CalnovoCoroutineDispatchers
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (isOnline(context)) {
            launchTask(
                block = {
                    downloadServiceInteractor.startDownloader()
                    bookmarkInteractor.syncBookmarks()
                },
                onError = { Logger2.log(it.message ?: "") },
                dispatchers = coroutineDispatchers
            )
        }
    }

    private fun isOnline(context: Context): Boolean {
        val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networkInfo = connMgr?.activeNetworkInfo
        // A missing connectivity service or no active network yields false, so nothing is
        // launched.
        return networkInfo?.isConnected ?: false
    }
}
