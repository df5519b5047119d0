/*
 * Runs the download of one issue: start blocks the calling thread while one DownloadFileThread per
 * available processor drains the shared queue, then reports the issue as completed, stopped or
 * failed through the optional callback. Worker callbacks arrive on worker threads, so
 * errorNotified and the lock make the first error the only one reported and silence item
 * notifications that come after it. shutdown asks every started worker to stop after its current
 * item.
 */
package com.calnovo.sdk.downloader

import com.calnovo.sdk.base.data.db.DatabaseRepository
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository
import com.calnovo.sdk.downloader.data.db.DownloadMetadataTable
import com.calnovo.sdk.downloader.domain.DownloadIssueKey
import com.calnovo.sdk.downloader.domain.model.ConcurrentDownloadQueues
import com.calnovo.sdk.filesystem.FileSystemRepository
import logging.Logger2
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

internal class MultipleDownloadManager constructor(
    private val currentIssueKey: DownloadIssueKey,
    private val fileSystemRepository: FileSystemRepository,
    private val databaseRepository: DatabaseRepository,
    private val connectivityRepository: ConnectivityRepository,
    private val downloader: Downloader,
    private val concurrentDownloadQueues: ConcurrentDownloadQueues,
    private val multipleDownloadManagerCallback: MultipleDownloadManagerCallback?
) {
    private val lock = Any()
    private val downloadFileThreadList: MutableList<DownloadFileThread> = mutableListOf()

    /**
     * Volatile because workers set it while start reads it, both during thread creation and after
     * the latch opens.
     */
    @Volatile
    private var errorNotified = false

    fun start() {
        try {
            notifyIssueStarted(currentIssueKey)
            val handler: DownloadFileCallback = object : DownloadFileCallback {

                // Any item that fails after its retries, or is refused over mobile data, marks the
                // whole issue as failed.
                override fun itemDownloadError(item: DownloadMetadataTable, exception: Exception) {
                    handleError(currentIssueKey, exception)
                }

                override fun itemDownloadSuccess(item: DownloadMetadataTable) {
                    handleItemDownloaded(item)
                }
            }

            // For example, on a device reporting 4 processors, four workers share the queue and
            // the latch starts at 4.
            val threadCount = getThreadCount()
            // The latch count equals the number of workers created, so await returns only after
            // each has counted down; a worker that is not started counts down for itself.
            val countDownLatch = CountDownLatch(threadCount)

            downloadFileThreadList.clear()
            (1..threadCount).forEach {
                val thread = DownloadFileThread(
                    countDownLatch = countDownLatch,
                    fileSystemRepository = fileSystemRepository,
                    connectivityRepository = connectivityRepository,
                    databaseRepository = databaseRepository,
                    downloader = downloader,
                    concurrentDownloadQueues = concurrentDownloadQueues,
                    downloadFileCallback = handler
                )
                // Once an error has been reported, the remaining workers are not started.
                if (!errorNotified) {
                    downloadFileThreadList.add(thread)
                    thread.start()
                } else {
                    countDownLatch.countDown()
                }
            }

            // Returns only after every worker has left its loop, so handleFinish sees the final
            // queue size.
            countDownLatch.await()
            handleFinish(currentIssueKey)
        } catch (exception: InterruptedException) {
            Logger2.error("MultipleDownloadManager: interrupted", exception)
            // An interrupted wait is reported like a worker error, so it too is reported at most
            // once.
            this.handleError(currentIssueKey, exception)
        }
    }

    private fun getThreadCount(): Int {
        return Runtime.getRuntime().availableProcessors()
    }

    private fun handleError(currentIssueKey: DownloadIssueKey, exception: Exception) {
        // The check and the set happen under the lock, so two workers failing together cannot both
        // report.
        synchronized(lock) {
            if (!errorNotified) {
                notifyIssueError(currentIssueKey, exception)
                errorNotified = true
            }
        }
    }

    private fun handleFinish(key: DownloadIssueKey) {
        if (!errorNotified) {
            // With no error, a non-empty queue means the workers stopped early, for example after
            // shutdown, and the issue is reported as stopped rather than completed.
            if (concurrentDownloadQueues.size() == 0) {
                removeDownloadTables(key.publicationId, key.issueId)
                notifyIssueCompleted(key)
            } else {
                notifyIssueStopped(key)
            }
        } else {
            // After an error, which handleError has already reported, the workers are terminated.
            shutdown()
        }
    }

    private fun handleItemDownloaded(item: DownloadMetadataTable) {
        synchronized(lock) {
            // Holding the same lock as handleError means no item notification is sent after the
            // error notification.
            if (!errorNotified) {
                notifyItemDownloaded(item)
            }
        }
    }

    private fun notifyIssueCompleted(key: DownloadIssueKey) {
        multipleDownloadManagerCallback?.let {
            it.notifyIssueCompleted(key)
        }
    }

    private fun notifyIssueError(key: DownloadIssueKey, exception: Exception) {
        multipleDownloadManagerCallback?.let {
            it.notifyIssueError(key, exception)
        }
    }

    private fun notifyIssueStarted(key: DownloadIssueKey) {
        multipleDownloadManagerCallback?.let {
            it.notifyIssueStarted(key)
        }
    }

    private fun notifyIssueStopped(key: DownloadIssueKey) {
        multipleDownloadManagerCallback?.let {
            it.notifyIssueStopped(key)
        }
    }

    private fun notifyItemDownloaded(item: DownloadMetadataTable) {
        multipleDownloadManagerCallback?.let {
            it.notifyItemDownloaded(item)
        }
    }

    private fun removeDownloadTables(publicationId: Int, issueId: Int) {
        try {
            // Both deletions run in one transaction; if it fails, the error is only logged and the
            // issue is still reported as completed.
            databaseRepository.callInTransaction(
                Callable<Void?> {
                    databaseRepository.deletePriorityDownload(
                        publicationId = publicationId,
                        issueId = issueId
                    )
                    databaseRepository.removeDownloads(
                        publicationId = publicationId,
                        issueId = issueId
                    )
                    null
                }
            )
        } catch (exception: Exception) {
            Logger2.error("Error querying database", exception)
        }
    }

    fun shutdown() {
        // Each worker only has its running flag cleared, so a download in progress runs to its end
        // before the worker exits.
        downloadFileThreadList.forEach { downloadFileThread ->
            downloadFileThread.terminate()
        }
    }
}
