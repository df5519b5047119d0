/*
 * Dagger module that supplies the injected Fragment as StoryViewContract.View; the cast fails
 * unless that Fragment is a StoryViewFragment.
 */
package com.calnovo.sdk.story.di

import androidx.fragment.app.Fragment
import com.calnovo.sdk.story.presentation.StoryViewContract
import com.calnovo.sdk.story.presentation.StoryViewFragment
import dagger.Module
import dagger.Provides

@Module
class StoryModule {

    @Provides
    fun provideView(fragment: Fragment): StoryViewContract.View = fragment as StoryViewFragment

}
