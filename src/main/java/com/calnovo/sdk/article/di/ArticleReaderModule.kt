/*
 * Binds the article reader presenter to its contract and gets the reader view by casting the host
 * activity, which must implement ArticleReaderContract.View or the cast throws.
 */
package com.calnovo.sdk.article.di

import android.app.Activity

import com.calnovo.sdk.article.presentation.ArticleReaderContract
import com.calnovo.sdk.article.presentation.viewmodel.ArticleReaderPresenter

abstract class ArticleReaderModule {

    abstract fun bindPresenter(presenter: ArticleReaderPresenter): ArticleReaderContract.Presenter

    companion object {

        fun provideView(activity: Activity): ArticleReaderContract.View {
            return activity as ArticleReaderContract.View
        }

    }
}
