/*
 * Binds WebViewReaderPresenter to its contract, exposes a ReaderWebView as the contract view, and
 * builds the resource manager from the activity. provideView casts the given View, so it must be a
 * ReaderWebView, and each resource-manager call creates a new instance.
 */
package com.calnovo.sdk.reader.di

import android.app.Activity
import android.view.View
import com.calnovo.sdk.reader.domain.ReaderWebViewResourceManager
import com.calnovo.sdk.reader.presentation.ReaderWebViewContract
import com.calnovo.sdk.reader.presentation.WebViewReaderPresenter
import com.calnovo.sdk.reader.presentation.custom.ReaderWebView

abstract class WebViewReaderModule {

    abstract fun bindPresenter(presenter: WebViewReaderPresenter): ReaderWebViewContract.Presenter

    companion object {

        fun provideView(view: View): ReaderWebViewContract.View {
            return (view as ReaderWebView)
        }

        fun provideReaderWebViewResourceManager(
            activity: Activity
        ): ReaderWebViewResourceManager {
            return ReaderWebViewResourceManager(activity)
        }
    }
}
