package com.calnovo.sdk.story.di;

import androidx.fragment.app.Fragment;

import com.calnovo.sdk.story.presentation.StoryAdViewContract;

import ga.b_2;

import qr.a_2;

public final class StoryAdModule_Companion_ProvideViewFactory implements b_2 {
    private final a_2<Fragment> fragmentProvider;

    public StoryAdModule_Companion_ProvideViewFactory(a_2<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public StoryAdViewContract.View get() {
        // The fragment is fetched again on every get(), and nothing is cached in this factory.
        return provideView(this.fragmentProvider.get());
    }

    public static StoryAdModule_Companion_ProvideViewFactory create(a_2<Fragment> fragmentProvider) {
        return new StoryAdModule_Companion_ProvideViewFactory(fragmentProvider);
    }

    /**
     * Static, so the view can be obtained without a factory. get() goes through here, so both
     * paths pass the result to es.a_2.i.
     */
    public static StoryAdViewContract.View provideView(Fragment fragment) {
        StoryAdViewContract.View view = StoryAdModule.Companion.provideView(fragment);
        es.a_2.i(view);
        return view;
    }
}
