package com.calnovo.sdk.story.di;

import androidx.fragment.app.Fragment;

import com.calnovo.sdk.story.presentation.StoryViewContract;

import ga.b_2;

import qr.a_2;

public final class StoryModule_ProvideViewFactory implements b_2 {
    private final a_2<Fragment> fragmentProvider;
    private final StoryModule module;

    public StoryModule_ProvideViewFactory(StoryModule module, a_2<Fragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public StoryViewContract.View get() {
        // The module is held by this factory, but the fragment is read from its provider again on
        // each call.
        return provideView(this.module, this.fragmentProvider.get());
    }

    public static StoryModule_ProvideViewFactory create(StoryModule module, a_2<Fragment> fragmentProvider) {
        return new StoryModule_ProvideViewFactory(module, fragmentProvider);
    }

    /**
     * Uses the given module instance, so a null module throws NullPointerException. The result
     * always passes through es.a_2.i before it is returned.
     */
    public static StoryViewContract.View provideView(StoryModule instance, Fragment fragment) {
        StoryViewContract.View view = instance.provideView(fragment);
        es.a_2.i(view);
        return view;
    }
}
