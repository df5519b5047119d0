/*
 * Starts the downloader service in the foreground and binds to it, then forwards download requests
 * and status listeners to it. Until the binding is live, requests and listeners wait in two lists.
 * When the connection callback fires, it resumes downloads first, then replays the queued requests
 * in call order, then registers the queued listeners, clearing each list afterwards.
 */
package com.calnovo.sdk.downloader.presentation

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.calnovo.sdk.downloader.presentation.model.DownloadIssueRequest
import timber.log.Timber

/**
 * The purpose of this class is intended to launch the [DownloaderService] and be able to communicate
 * with the [DownloaderService], queueing requests and listeners until the service is bound.
 */
internal class DownloaderLauncherImpl(
    private val appContext: Context,
) : DownloaderLauncher {

    /**
     * Set only from the binder in onServiceConnected and never reset, so it can still hold the old
     * instance after a disconnect, while bound is false.
     */
    private var downloaderService: DownloaderService? = null

    /**
     * Decides whether a call goes straight to the service or is queued; it turns false again on
     * disconnect, so the next download or resume starts and binds once more.
     */
    private var bound: Boolean = false

    /**
     * Holds every request made before the service connects, in call order.
     */
    private val pendingDownloadIssueRequests = mutableListOf<DownloadIssueRequest>()

    /**
     * Listeners registered before the connection; unregistering while unbound just removes the
     * listener from here.
     */
    private val pendingDownloaderListeners = mutableListOf<DownloaderListener>()

    private val connectionCallback = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // A binder of any other type is ignored, so nothing is drained and bound stays false.
            if (service is DownloaderService.DownloaderServiceBinder) {
                downloaderService = service.service
                bound = true

                // Resuming runs before the queued requests are added, so existing downloads are
                // restarted ahead of the new ones.
                downloaderService?.resumeDownloads()

                pendingDownloadIssueRequests.forEach {
                    downloaderService?.addNewDownload(it)
                }
                pendingDownloadIssueRequests.clear()

                if (pendingDownloaderListeners.isNotEmpty()) {
                    pendingDownloaderListeners.forEach {
                        downloaderService?.registerListener(it)
                    }
                    pendingDownloaderListeners.clear()
                }

                Timber.d("Service connected!")
            }
        }

        override fun onServiceDisconnected(className: ComponentName) {
            bound = false
            Timber.d("Service disconnected!")
        }
    }

    override fun download(downloadIssueRequest: DownloadIssueRequest) {
        if (bound) {
            downloaderService?.addNewDownload(downloadIssueRequest)
        } else {
            // Each unbound call queues its request and starts and binds again, so two calls before
            // the connection issue two binds, and both requests are replayed together on connect.
            pendingDownloadIssueRequests.add(downloadIssueRequest)
            val intent = launchService()
            bindToDownloaderService(intent)
        }
    }

    override fun registerDownloaderStatus(listener: DownloaderListener) {
        if (bound) {
            downloaderService?.registerListener(listener)
        } else {
            // Registering while unbound does not start the service; the listener waits until a
            // download or resume call triggers binding.
            pendingDownloaderListeners.add(listener)
        }
    }

    override fun unregisterDownloaderStatus(listener: DownloaderListener) {
        if (bound) {
            downloaderService?.unregisterListener(listener)
        } else {
            pendingDownloaderListeners.remove(listener)
        }
    }

    override fun resumeDownloads() {
        if (bound) {
            downloaderService?.resumeDownloads()
        } else {
            val intent = launchService()
            bindToDownloaderService(intent)
        }
    }

    override fun stopCurrentDownload(): Boolean {
        // Returns true even when the service never connected and nothing was stopped.
        downloaderService?.stopCurrentDownload()
        return true
    }

    private fun bindToDownloaderService(intent: Intent) {
        appContext.bindService(intent, connectionCallback, Context.BIND_AUTO_CREATE)
    }

    private fun launchService(): Intent {
        val intent = Intent(appContext, DownloaderService::class.java)
        // On Android 8 and later a service started this way must soon call startForeground, which
        // DownloaderService exposes for its presenter.
        ContextCompat.startForegroundService(appContext, intent)
        return intent
    }
}
