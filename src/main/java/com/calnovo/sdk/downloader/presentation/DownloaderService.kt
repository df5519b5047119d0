/*
 * A bound foreground service that hands each client call to an injected presenter, and the
 * presenter in turn drives it through startForeground and stopForeground. On create, it opens a
 * main-thread coroutine scope that subscribes to priority-change events, and it registers a
 * connectivity receiver. onDestroy cancels the scope, unregisters the receiver and then tells the
 * presenter. Clients get the instance itself through DownloaderServiceBinder.
 */
package com.calnovo.sdk.downloader.presentation

import android.app.Notification
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Binder
import android.os.IBinder
import android.util.Log
import com.calnovo.sdk.base.domain.connectivity.NetworkChangeReceiver
import com.calnovo.sdk.base.presentation.events.Event
import com.calnovo.sdk.base.presentation.events.EventManager
import com.calnovo.sdk.downloader.presentation.model.DownloadIssueRequest
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

private const val TAG = "DownloaderService"

@AndroidEntryPoint
internal class DownloaderService : Hilt_DownloaderService(), DownloaderServiceContract.ServiceActions {

    /**
     * Created in onCreate and cancelled in onDestroy, which also cancels the coroutine holding the
     * event subscription.
     */
    private lateinit var downloaderServiceScope: CoroutineScope

    @Inject
    lateinit var presenter: DownloaderServiceContract.UserActionsListener

    @Inject
    lateinit var networkChangeReceiver: NetworkChangeReceiver

    @Inject
    lateinit var eventManager: EventManager

    /**
     * A single binder per service instance; every onBind returns the same one.
     */
    private val binder = DownloaderServiceBinder()

    override fun onBind(intent: Intent): IBinder {
        Log.i(TAG, "Service onBind")
        return binder
    }

    override fun onCreate() {
        super.onCreate()

        downloaderServiceScope = CoroutineScope(Dispatchers.Main)

        onSubscribeChangePriorityEvent()

        // The receiver stays registered for the whole life of the service, receiving each
        // connectivity broadcast until onDestroy.
        registerReceiver(networkChangeReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onDestroy() {
        downloaderServiceScope.cancel()
        // The catch lets destruction go on to presenter.onDestroy even if the receiver was not
        // registered.
        try {
            unregisterReceiver(networkChangeReceiver)
        } catch (e: IllegalArgumentException) {
            Log.w(TAG, "NetworkChangeReceiver already unregistered!")
        }
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        presenter.onStartService()

        // With START_NOT_STICKY the system does not recreate the service after its process is
        // killed; every explicit start still calls presenter.onStartService.
        return START_NOT_STICKY
    }

    override fun startForeground(notification: Notification) {
        // The fixed notification id 1 means repeated calls update the same notification rather
        // than adding another.
        startForeground(1, notification)
    }

    override fun stopForeground() {
        // Passing true also removes the notification.
        stopForeground(true)
    }

    fun addNewDownload(downloadIssueRequest: DownloadIssueRequest) {
        presenter.onAddNewDownload(downloadIssueRequest = downloadIssueRequest)
    }

    fun registerListener(listener: DownloaderListener?) {
        // Null listeners are ignored without reaching the presenter.
        listener?.let {
            presenter.onRegisterListener(listener = it)
        }
    }

    fun unregisterListener(listener: DownloaderListener?) {
        listener?.let {
            presenter.onUnregisterListener(listener = it)
        }
    }

    fun resumeDownloads() {
        presenter.onResumeDownloads()
    }

    /**
     * The annotation declares InterruptedException for Java callers; Kotlin callers are not forced
     * to handle it.
     */
    @Throws(InterruptedException::class)
    fun stopCurrentDownload() {
        presenter.onStopCurrentDownload()
    }

    private fun onSubscribeChangePriorityEvent() {
        // Launched in downloaderServiceScope on the main dispatcher, so each priority event
        // reaches the presenter on the main thread.
        downloaderServiceScope.launch {
            eventManager.subscribe(Event.DownloadChangePriorityEvent::class.java) {
                presenter.onRepriorizeDownload(downloadChangePriorityEvent = it)
            }
        }
    }

    /**
     * Return binder for client elements to get the service.
     */
    internal inner class DownloaderServiceBinder : Binder() {
        /**
         * Returns the outer service object itself, which is usable only by clients in the same
         * process.
         */
        val service: DownloaderService
            get() = this@DownloaderService
    }
}
