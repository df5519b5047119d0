/*
 * Fills the presenter and eventManager fields of a StoryAdViewFragment from two Providers. The
 * constructor and create only store the providers. injectMembers pulls one instance from each and
 * assigns it through the static methods, which callers holding ready instances can also use
 * directly.
 */
package com.calnovo.sdk.story.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calnovo.sdk.base.presentation.events.EventManager;

public final class StoryAdViewFragment_MembersInjector implements MembersInjector<StoryAdViewFragment> {
    private final Provider<EventManager> eventManagerProvider;
    private final Provider<StoryAdViewContract.ViewActions> presenterProvider;

    public StoryAdViewFragment_MembersInjector(Provider<StoryAdViewContract.ViewActions> presenterProvider, Provider<EventManager> eventManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.eventManagerProvider = eventManagerProvider;
    }

    public static MembersInjector<StoryAdViewFragment> create(Provider<StoryAdViewContract.ViewActions> presenterProvider, Provider<EventManager> eventManagerProvider) {
        return new StoryAdViewFragment_MembersInjector(presenterProvider, eventManagerProvider);
    }

    public static void injectEventManager(StoryAdViewFragment storyAdViewFragment, EventManager eventManager) {
        // Assigns the field directly, so the fragment's field must be visible within this package.
        storyAdViewFragment.eventManager = eventManager;
    }

    public static void injectPresenter(StoryAdViewFragment storyAdViewFragment, StoryAdViewContract.ViewActions viewActions) {
        storyAdViewFragment.presenter = viewActions;
    }

    @Override
    public void injectMembers(StoryAdViewFragment storyAdViewFragment) {
        // Each call asks both providers again, presenter first, so whether objects are shared
        // depends on the providers' scope; a repeated call may overwrite fields with new
        // instances.
        injectPresenter(storyAdViewFragment, this.presenterProvider.get());
        injectEventManager(storyAdViewFragment, this.eventManagerProvider.get());
    }
}
