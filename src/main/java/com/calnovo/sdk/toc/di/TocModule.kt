/*
 * Dagger bindings for the table of contents: TocPresenter serves as ViewActions, and the injected
 * View is cast to TocContract.View.
 */
package com.calnovo.sdk.toc.di

import android.view.View
import com.calnovo.sdk.toc.presentation.TocContract
import com.calnovo.sdk.toc.presentation.TocPresenter
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class TocModule {
    @Binds
    abstract fun bindPresenter(presenter: TocPresenter): TocContract.ViewActions

    companion object {
        @Provides
        internal fun provideView(view: View) = view as TocContract.View
    }
}
