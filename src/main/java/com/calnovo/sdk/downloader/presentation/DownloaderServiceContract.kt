/*
 * Splits the download service into two sides. ServiceActions is the Android-facing side and only
 * enters and leaves the foreground state. UserActionsListener is the presenter side and receives
 * queue, priority, listener and lifecycle calls. It also supplies the starting notification a
 * foreground service must show, and reports how many downloads are pending.
 */
package com.calnovo.sdk.downloader.presentation

import android.app.Notification
import com.calnovo.sdk.base.presentation.events.Event
import com.calnovo.sdk.downloader.presentation.model.DownloadIssueRequest

/** The DownloaderService (ServiceActions) and its presenter (UserActionsListener). */
interface DownloaderServiceContract {

    interface ServiceActions {
        fun startForeground(notification: Notification)

        fun stopForeground()
    }

    interface UserActionsListener {
        fun getStartingNotification(): Notification

        fun onAddNewDownload(downloadIssueRequest: DownloadIssueRequest)

        fun onRegisterListener(listener: DownloaderListener)

        fun onUnregisterListener(listener: DownloaderListener)

        fun getPendingDownloadsCount(): Int

        /**
         * Takes the priority change as an Event.DownloadChangePriorityEvent object rather than
         * plain ids.
         */
        fun onRepriorizeDownload(downloadChangePriorityEvent: Event.DownloadChangePriorityEvent)

        fun onStopCurrentDownload(): Boolean

        fun onResumeDownloads()

        fun resumeDownloader()

        fun onDestroy()

        fun onStartService()
    }
}
