/*
 * Factory for the story ad view. get() takes the current Fragment from its provider and passes it
 * to StoryAdModule.Companion.provideView, then checks the result for null. It stores no module and
 * caches nothing, so each get() asks the fragment provider again and calls the companion anew.
 */
package com.calnovo.sdk.story.di;

import androidx.fragment.app.Fragment;

import com.calnovo.sdk.story.presentation.StoryAdViewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryAdModule_Companion_ProvideViewFactory implements Factory<StoryAdViewContract.View> {
    private final Provider<Fragment> fragmentProvider;

    public StoryAdModule_Companion_ProvideViewFactory(Provider<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public StoryAdViewContract.View get() {
        return provideView(this.fragmentProvider.get());
    }

    public static StoryAdModule_Companion_ProvideViewFactory create(Provider<Fragment> fragmentProvider) {
        return new StoryAdModule_Companion_ProvideViewFactory(fragmentProvider);
    }

    /**
     * Static, so the view can be obtained without a factory. get() goes through here, so both
     * paths pass the result to Preconditions.checkNotNullFromProvides.
     */
    public static StoryAdViewContract.View provideView(Fragment fragment) {
        // Reached through the Companion object, which is why no module instance is passed in or
        // stored.
        StoryAdViewContract.View view = StoryAdModule.Companion.provideView(fragment);
        dagger.internal.Preconditions.checkNotNullFromProvides(view);
        return view;
    }
}
