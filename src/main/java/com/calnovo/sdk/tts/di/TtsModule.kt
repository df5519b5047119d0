/*
 * Dagger module for the article player. It builds the resource manager from the Application, takes
 * the view from the current Activity and binds ArticlePlayerPresenter as the view actions.
 */
package com.calnovo.sdk.tts.di

import android.app.Activity
import android.app.Application
import com.calnovo.sdk.tts.presentation.presenter.ArticlePlayerPresenter
import com.calnovo.sdk.tts.presentation.presenter.ArticlePlayerResourceManager
import com.calnovo.sdk.tts.presentation.view.ArticlePlayerContract
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal abstract class TtsModule {

    companion object {

        @Provides
        fun provideArticlePlayerResourceManager(
                application: Application): ArticlePlayerResourceManager =
                ArticlePlayerResourceManager(application)

        @Provides
        fun provideView(activity: Activity): ArticlePlayerContract.View {
            // If the Activity does not implement ArticlePlayerContract.View, this cast throws a
            // ClassCastException.
            return activity as ArticlePlayerContract.View
        }
    }

    @Binds
    abstract fun bindPresenter(presenter: ArticlePlayerPresenter): ArticlePlayerContract.ViewActions
}
