/*
 * Sets the presenter, eventManager and meteredPaywallAnalytics fields of a StoryViewFragment from
 * three Providers. The constructor and create keep the providers in presenter, event manager,
 * analytics order. injectMembers resolves each provider and writes the result through the matching
 * static method. Each of those methods can also set its single field on its own when the instance
 * is already in hand.
 */
package com.calnovo.sdk.story.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.meteredpaywall.domain.analytics.MeteredPaywallAnalytics;

public final class StoryViewFragment_MembersInjector implements MembersInjector<StoryViewFragment> {
    private final Provider<EventManager> eventManagerProvider;
    private final Provider<MeteredPaywallAnalytics> meteredPaywallAnalyticsProvider;
    private final Provider<StoryViewPresenter> presenterProvider;

    /**
     * The three provider types differ, so passing them in the wrong order is a compile error, not
     * a miswiring.
     */
    public StoryViewFragment_MembersInjector(Provider<StoryViewPresenter> presenterProvider, Provider<EventManager> eventManagerProvider, Provider<MeteredPaywallAnalytics> meteredPaywallAnalyticsProvider) {
        this.presenterProvider = presenterProvider;
        this.eventManagerProvider = eventManagerProvider;
        this.meteredPaywallAnalyticsProvider = meteredPaywallAnalyticsProvider;
    }

    public static MembersInjector<StoryViewFragment> create(Provider<StoryViewPresenter> presenterProvider, Provider<EventManager> eventManagerProvider, Provider<MeteredPaywallAnalytics> meteredPaywallAnalyticsProvider) {
        return new StoryViewFragment_MembersInjector(presenterProvider, eventManagerProvider, meteredPaywallAnalyticsProvider);
    }

    public static void injectEventManager(StoryViewFragment storyViewFragment, EventManager eventManager) {
        // A direct field write; the fragment's field must be accessible from this package.
        storyViewFragment.eventManager = eventManager;
    }

    public static void injectMeteredPaywallAnalytics(StoryViewFragment storyViewFragment, MeteredPaywallAnalytics meteredPaywallAnalytics) {
        storyViewFragment.meteredPaywallAnalytics = meteredPaywallAnalytics;
    }

    public static void injectPresenter(StoryViewFragment storyViewFragment, StoryViewPresenter storyViewPresenter) {
        // Sets the presenter without any provider, as used by injectMembers.
        storyViewFragment.presenter = storyViewPresenter;
    }

    @Override
    public void injectMembers(StoryViewFragment storyViewFragment) {
        // Fields are filled presenter, event manager, analytics, with a fresh get on each provider
        // per call; an exception from a later provider leaves the earlier fields already set.
        injectPresenter(storyViewFragment, this.presenterProvider.get());
        injectEventManager(storyViewFragment, this.eventManagerProvider.get());
        injectMeteredPaywallAnalytics(storyViewFragment, this.meteredPaywallAnalyticsProvider.get());
    }
}
