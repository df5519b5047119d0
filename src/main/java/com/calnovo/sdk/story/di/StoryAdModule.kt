/*
 * Dagger module for the story ad screen: binds StoryAdViewPresenter as the view's actions and
 * supplies the host Fragment as the view.
 */
package com.calnovo.sdk.story.di

import androidx.fragment.app.Fragment
import com.calnovo.sdk.story.presentation.StoryAdViewContract
import com.calnovo.sdk.story.presentation.StoryAdViewPresenter
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class StoryAdModule {

    @Binds abstract fun bindPresenter(presenter: StoryAdViewPresenter): StoryAdViewContract.ViewActions

    companion object {
        /**
         * The cast throws ClassCastException when the injected Fragment does not implement
         * StoryAdViewContract.View.
         */
        @Provides
        fun provideView(fragment: Fragment): StoryAdViewContract.View = fragment as StoryAdViewContract.View
    }
}
