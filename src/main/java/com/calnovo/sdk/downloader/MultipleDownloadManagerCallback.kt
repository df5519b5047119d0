/*
 * Receives the lifecycle of one issue download: start, finished items, then error, stop or
 * completion.
 */
package com.calnovo.sdk.downloader

import com.calnovo.sdk.downloader.data.db.DownloadMetadataTable
import com.calnovo.sdk.downloader.domain.DownloadIssueKey
import java.io.IOException

interface MultipleDownloadManagerCallback {

    fun notifyIssueStarted(downloadIssueKey: DownloadIssueKey)

    /**
     * An exception thrown here reaches the worker's catch, so the item goes through retry
     * handling.
     */
    @Throws(IOException::class)
    fun notifyItemDownloaded(downloadTable: DownloadMetadataTable)

    fun notifyIssueError(downloadIssueKey: DownloadIssueKey, exception: Exception)

    fun notifyIssueStopped(downloadIssueKey: DownloadIssueKey)

    fun notifyIssueCompleted(downloadIssueKey: DownloadIssueKey)
}
