/*
 * Declares a binding of the service presenter as the user-actions listener, and supplies a running
 * service as the contract's service actions by casting it, so any Service that is not a
 * DownloaderService throws ClassCastException.
 */
package com.calnovo.sdk.downloader.di

import android.app.Service
import com.calnovo.sdk.downloader.presentation.DownloaderService
import com.calnovo.sdk.downloader.presentation.DownloaderServiceContract
import com.calnovo.sdk.downloader.presentation.DownloaderServicePresenter

abstract class DownloaderServiceModule {

    abstract fun bindPresenter(presenter: DownloaderServicePresenter): DownloaderServiceContract.UserActionsListener

    companion object {
        fun provideActions(service: Service): DownloaderServiceContract.ServiceActions {
            return service as DownloaderService
        }
    }
}
