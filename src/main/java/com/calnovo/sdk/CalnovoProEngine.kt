package com.calnovo.sdk

import android.content.Intent
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.sdk.downloader.presentation.DownloaderListener

/**
 * Entry point for the background downloader. The Intent properties are the notifications for
 * progress, completion, error, and the two pause causes: mobile data disallowed and no
 * connectivity. A listener passed to registerDownloaderStatus stays registered until the same
 * instance is passed to unregisterDownloaderStatus. The optional startDownloader callback receives
 * a CalnovoException.
 */
interface CalnovoProEngine {

    /**
     * Property to configure the Intent to be called when a download progress value is updated.
     */
    var downloadProgressPendingIntent: Intent?

    /**
     * Property to configure the Intent to be called when download was completed successfully.
     */
    var downloadCompletedPendingIntent: Intent?

    /**
     * Property to configure the Intent to be called when download had an error.
     */
    var downloadErrorPendingIntent: Intent?

    /**
     * Property to configure the Intent to be called when the download pauses because the network type changes to mobile data and it is disallowed.
     */
    var downloadPausedMobileDataPendingIntent: Intent?

    /**
     * Property to configure the Intent to be called when the download pauses because there is not internet connectivity.
     */
    var downloadPausedNoInternetPendingIntent: Intent?

    /**
     * Starts the downloads manager start workers.
     *
     * @param withSuccess Optional callback receiving a [CalnovoException].
     */
    fun startDownloader(withSuccess: ((CalnovoException) -> Unit)? = null)

    /**
     * Stops the downloads manager stop workers
     */
    fun stopDownloader()

    /**
     * Register the downloader events to notify the current status of a download issue operation.
     * The event registered should be unregistered using {@link #unregisterDownloaderStatus(DownloaderListener)}
     */
    fun registerDownloaderStatus(listener: DownloaderListener)

    /**
     * unregister the downloader status listener
     */
    fun unregisterDownloaderStatus(listener: DownloaderListener)
}
