/*
 * Forwards downloader start, stop and status-listener registration straight to
 * DownloadServiceInteractor. It also holds five nullable Intent properties, each starting as null,
 * that callers can set for completion, error, paused and progress events.
 */
package com.calnovo.sdk

import android.content.Intent
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.sdk.downloader.DownloadServiceInteractor
import com.calnovo.sdk.downloader.presentation.DownloaderListener

class EngineManager internal constructor(
        private val downloadServiceInteractor: DownloadServiceInteractor
) : CalnovoProEngine {

    override var downloadCompletedPendingIntent: Intent? = null
    override var downloadErrorPendingIntent: Intent? = null
    override var downloadPausedMobileDataPendingIntent: Intent? = null
    override var downloadPausedNoInternetPendingIntent: Intent? = null
    override var downloadProgressPendingIntent: Intent? = null

    override fun registerDownloaderStatus(listener: DownloaderListener) {
        downloadServiceInteractor.registerDownloaderStatus(listener)
    }

    override fun startDownloader(onError: ((exception: CalnovoException) -> Unit)?) {
        // Calls the interactor synchronously, without the launchTask wrapper and error logging
        // that AuthManager uses.
        downloadServiceInteractor.startDownloader()
    }

    override fun stopDownloader() {
        downloadServiceInteractor.stopDownloader()
    }

    override fun unregisterDownloaderStatus(listener: DownloaderListener) {
        downloadServiceInteractor.unregisterDownloaderStatus(listener)
    }
}
