/*
 * Worker thread that polls a shared queue, downloads each item whose file is not yet on disk,
 * marks it completed in the database and reports it through the callback. A failed item is kept in
 * retryItem, which getItemToDownload returns ahead of the queue, until it succeeds or is reported
 * as an error, which clears the retry state. On exit the latch is counted down once, so the owner
 * waiting on it can continue.
 */
package com.calnovo.sdk.downloader

import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.base.data.db.DatabaseRepository
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository
import com.calnovo.sdk.downloader.data.db.DownloadMetadataTable
import com.calnovo.sdk.downloader.domain.model.ConcurrentDownloadQueues
import com.calnovo.sdk.filesystem.FileSystemRepository
import java.io.File
import java.net.URL
import java.util.concurrent.CountDownLatch

internal class DownloadFileThread constructor(
    private val countDownLatch: CountDownLatch,
    private val fileSystemRepository: FileSystemRepository,
    private val connectivityRepository: ConnectivityRepository,
    private val databaseRepository: DatabaseRepository,
    private val downloader: Downloader,
    private val concurrentDownloadQueues: ConcurrentDownloadQueues,
    private val downloadFileCallback: DownloadFileCallback
) :
    Thread() {

    /**
     * Volatile because terminate may be called from another thread; the loop reads it only before
     * taking the next item, so a download in progress finishes first.
     */
    @Volatile
    private var running = true
    private var retryCount = 0
    private var retryItem: DownloadMetadataTable = EmptyDownloadItem()

    override fun run() {
        while (running) {
            val itemToDownload = getItemToDownload()

            // An empty item means nothing is queued and no retry is held, so the worker stops.
            if (itemToDownload is EmptyDownloadItem) {
                terminate()
                continue
            }
            try {
                if (!isItemAlreadyDownloaded(itemToDownload)) {
                    checkNetworkStatus()
                    val url = itemToDownload.url
                    val path = itemToDownload.path
                    downloadFile(url, path)
                }
                // Also reached for files already on disk, so those are marked completed without a
                // network request.
                updateDDBB(itemToDownload)
                if (concurrentDownloadQueues.size() == 0) {
                    terminate()
                }
            } catch (exception: Exception) {
                handleException(itemToDownload, exception)
            }
        }

        countDownLatch.countDown()
    }

    private fun checkNetworkStatus() {
        if (!CalnovoPro.sdk().preferences.isDownloadAllowed) {
            if (connectivityRepository.isMobileData()) {
                throw CalnovoErrorType.MobileDataDownloadNotAllowed()
            } else {
                throw CalnovoErrorType.NetworkError()
            }
        }
    }

    private fun downloadFile(url: String, path: String) {
        downloader.downloadFile(URL(url), path)
    }

    private fun executeRetryHandlingPolicy(): Boolean {
        // Allows three retries per item: with retryCount 0, 1 and 2 the item is retried after a 3
        // second pause, so the fourth consecutive failure is reported.
        return if (retryCount < 3) {
            try {
                sleep(3000)
            } catch (ex: InterruptedException) {
                //FIXME: Ignoramos la excepcion
            }
            true
        } else {
            false
        }
    }

    private fun getItemToDownload(): DownloadMetadataTable {
        return if (retryItem is EmptyDownloadItem) {
            concurrentDownloadQueues.poll() ?: EmptyDownloadItem()
        } else {
            retryItem
        }
    }

    private fun handleException(retryItem: DownloadMetadataTable, exception: Exception) {
        // A mobile-data refusal is reported at once without retrying; other exceptions, network
        // errors included, go through the retry policy first.
        if (exception is CalnovoErrorType.MobileDataDownloadNotAllowed ||
            !executeRetryHandlingPolicy()
        ) {
            notifyError(retryItem, exception)
        } else {
            retryCount++
            this.retryItem = retryItem
        }
    }

    /**
     * The downloader writes to a temporary name and renames at the end, so an interrupted transfer
     * leaves no file under this path.
     */
    private fun isItemAlreadyDownloaded(item: DownloadMetadataTable): Boolean = with(File(item.path)) {
        exists()
    }

    private fun notifyError(item: DownloadMetadataTable, exception: Exception) {
        resetRetryValues()
        downloadFileCallback.itemDownloadError(item, exception)
        // Network and mobile-data errors stop this worker; after other errors it moves on to the
        // next queued item.
        when (exception) {
            is CalnovoErrorType.MobileDataDownloadNotAllowed, is CalnovoErrorType.NetworkError -> terminate()
        }
    }

    private fun resetRetryValues() {
        retryCount = 0
        retryItem = EmptyDownloadItem()
    }

    private fun updateDDBB(item: DownloadMetadataTable) {
        item.completed = true
        databaseRepository.updateDownloadMetadataTable(
            metadataTable = item
        )

        resetRetryValues()
        downloadFileCallback.itemDownloadSuccess(
            item = item
        )
    }

    /**
     * Empty download item that does not require a Path or URL
     */
    private class EmptyDownloadItem : DownloadMetadataTable()

    fun terminate() {
        running = false
    }
}
