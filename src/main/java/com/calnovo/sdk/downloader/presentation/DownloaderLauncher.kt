/*
 * Gives callers one entry point to queue an issue download, attach or detach a DownloaderListener,
 * resume queued downloads and stop the current one. stopCurrentDownload reports its outcome as a
 * Boolean.
 */
package com.calnovo.sdk.downloader.presentation

import com.calnovo.sdk.downloader.presentation.model.DownloadIssueRequest

/** Starts the DownloaderService and talks to it. */
interface DownloaderLauncher {
    fun download(downloadIssueRequest: DownloadIssueRequest)

    fun registerDownloaderStatus(listener: DownloaderListener)

    fun unregisterDownloaderStatus(listener: DownloaderListener)

    fun resumeDownloads()

    fun stopCurrentDownload(): Boolean
}
