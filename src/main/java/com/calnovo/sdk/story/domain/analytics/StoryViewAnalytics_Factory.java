/*
 * Builds a StoryViewAnalytics around a CalnovoAnalyticsRepository taken from a provider. get()
 * resolves the repository and passes it to newInstance, which calls the constructor. create() and
 * the constructor only store the provider.
 */
package com.calnovo.sdk.story.domain.analytics;

import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryViewAnalytics_Factory implements Factory<StoryViewAnalytics> {
    private final Provider<CalnovoAnalyticsRepository> analyticsRepositoryProvider;

    @Override
    public StoryViewAnalytics get() {
        // The provider is asked anew on each call, and a new StoryViewAnalytics is returned each
        // time.
        return newInstance(this.analyticsRepositoryProvider.get());
    }

    public StoryViewAnalytics_Factory(Provider<CalnovoAnalyticsRepository> analyticsRepositoryProvider) {
        this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    }

    public static StoryViewAnalytics_Factory create(Provider<CalnovoAnalyticsRepository> analyticsRepositoryProvider) {
        return new StoryViewAnalytics_Factory(analyticsRepositoryProvider);
    }

    public static StoryViewAnalytics newInstance(CalnovoAnalyticsRepository calnovoAnalyticsRepository) {
        return new StoryViewAnalytics(calnovoAnalyticsRepository);
    }
}
