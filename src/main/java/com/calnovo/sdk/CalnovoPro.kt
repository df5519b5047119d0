/*
 * Process-wide holder for the one SDK instance and the configurations it was built with.
 * initialize must be called once before sdk(): it stores the configurations, builds an SdkManager,
 * then hands the host and credentials to AuthSettings. The download calls forward to the
 * instance's engine and do nothing before initialization.
 */
package com.calnovo.sdk

import android.app.Application
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.sdk.downloader.presentation.DownloaderListener
import com.calnovo.token.data.AuthSettings
import lifecycle.resources.LifecycleCloseable

object CalnovoPro {

    private var instance: CalnovoProSDK? = null
    internal var languageIdentifier: LifecycleCloseable? = null
    internal var configuration: CalnovoConfiguration? = null
    internal var apiConfiguration: CalnovoApiConfiguration? = null

    fun sdk(): CalnovoProSDK {
        // Throws SdkNotInitialized until initialize has set instance.
        return instance ?: throw CalnovoErrorType.SdkNotInitialized()
    }

    fun initialize(
        application: Application,
        calnovoApiConfiguration: CalnovoApiConfiguration,
        calnovoConfiguration: CalnovoConfiguration,
        languageIdentifier: LifecycleCloseable? = null
    ) {
        // A second call fails here with IllegalStateException, before any field is overwritten.
        check(instance == null) { "The Calnovo SDK is already instantiated!" }
        this.apiConfiguration = calnovoApiConfiguration
        this.configuration = calnovoConfiguration
        this.languageIdentifier = languageIdentifier
        instance = SdkManager(application, calnovoApiConfiguration, calnovoConfiguration)
        // Runs only after the SdkManager constructor has returned, which has already launched its
        // background tasks.
        AuthSettings.initialize(
            host = calnovoApiConfiguration.host,
            clientId = calnovoApiConfiguration.clientId,
            clientSecret = calnovoApiConfiguration.clientSecret,
            projectId = calnovoApiConfiguration.projectId,
            applicationId = calnovoApiConfiguration.applicationId
        )
    }

    fun registerDownloadListener(downloaderListener: DownloaderListener) {
        // Before initialization the safe call drops the listener without recording it anywhere.
        instance?.engine?.registerDownloaderStatus(downloaderListener)
    }

    fun unregisterDownloadListener(downloaderListener: DownloaderListener) {
        instance?.engine?.unregisterDownloaderStatus(downloaderListener)
    }

    fun startDownloader() {
        instance?.engine?.startDownloader()
    }

}
