/*
 * Binds HtmlReaderPresenter to the presenter contract and provides the HTML reader's view, story
 * id and thank-you-page flag. The view and story id come from casting the activity, so it must be
 * an HtmlReaderActivity; the flag is read from SDK preferences.
 */
package com.calnovo.sdk.reader.di

import android.app.Activity
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.reader.presentation.HtmlReaderActivity
import com.calnovo.sdk.reader.presentation.HtmlReaderContract
import com.calnovo.sdk.reader.presentation.HtmlReaderPresenter

abstract class HtmlReaderModule {

    abstract fun bindPresenter(presenter: HtmlReaderPresenter): HtmlReaderContract.Presenter

    companion object {

        fun provideView(activity: Activity): HtmlReaderContract.View {
            return (activity as HtmlReaderActivity)
        }

        fun provideStoryId(activity: Activity): Int {
            return (activity as HtmlReaderActivity).storyId
        }

        fun provideHasThankYouPage(): Boolean {
            return CalnovoPro.sdk().preferences.hasThankYouPage()
        }
    }
}
