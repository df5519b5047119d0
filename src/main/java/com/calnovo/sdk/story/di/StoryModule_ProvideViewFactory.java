/*
 * Factory for the story view that needs a StoryModule instance. get() resolves a Fragment from the
 * provider and calls provideView on the stored module with it. Nothing is cached, so every get()
 * repeats both the fragment lookup and the module call.
 */
package com.calnovo.sdk.story.di;

import androidx.fragment.app.Fragment;

import com.calnovo.sdk.story.presentation.StoryViewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryModule_ProvideViewFactory implements Factory<StoryViewContract.View> {
    private final Provider<Fragment> fragmentProvider;
    private final StoryModule module;

    /**
     * Neither argument is checked here, so a missing module or provider surfaces only at the first
     * get(), not at construction.
     */
    public StoryModule_ProvideViewFactory(StoryModule module, Provider<Fragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public StoryViewContract.View get() {
        return provideView(this.module, this.fragmentProvider.get());
    }

    public static StoryModule_ProvideViewFactory create(StoryModule module, Provider<Fragment> fragmentProvider) {
        return new StoryModule_ProvideViewFactory(module, fragmentProvider);
    }

    /**
     * Uses the given module instance, so a null module throws NullPointerException. The result
     * always passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static StoryViewContract.View provideView(StoryModule instance, Fragment fragment) {
        StoryViewContract.View view = instance.provideView(fragment);
        dagger.internal.Preconditions.checkNotNullFromProvides(view);
        return view;
    }
}
