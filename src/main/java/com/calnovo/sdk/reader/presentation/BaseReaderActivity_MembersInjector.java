/*
 * Sets the event manager, reader analytics and user repository fields of a BaseReaderActivity from
 * three providers. injectMembers resolves each provider and passes the value to a static setter.
 * The setters are public and static so the injectors for subclasses, such as the HTML reader ones,
 * can fill the same fields without holding an instance of this class.
 */
package com.calnovo.sdk.reader.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseReaderActivity_MembersInjector implements MembersInjector<BaseReaderActivity> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ReaderAnalytics> readerAnalyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public BaseReaderActivity_MembersInjector(Provider<EventManager> eventManagerProvider,
      Provider<ReaderAnalytics> readerAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.readerAnalyticsProvider = readerAnalyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<BaseReaderActivity> create(
      Provider<EventManager> eventManagerProvider,
      Provider<ReaderAnalytics> readerAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new BaseReaderActivity_MembersInjector(eventManagerProvider, readerAnalyticsProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseReaderActivity instance) {
    // Each provider is resolved once per injection, and its value is written straight into the
    // activity.
    injectEventManager(instance, eventManagerProvider.get());
    injectReaderAnalytics(instance, readerAnalyticsProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  // Shared by BaseHtmlReaderActivity_MembersInjector and HtmlReaderActivity_MembersInjector. A
  // direct field write means eventManager must remain reachable from this package.
  public static void injectEventManager(BaseReaderActivity instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }

  public static void injectReaderAnalytics(BaseReaderActivity instance,
      ReaderAnalytics readerAnalytics) {
    instance.readerAnalytics = readerAnalytics;
  }

  public static void injectUserRepository(BaseReaderActivity instance,
      UserRepository userRepository) {
    // No null check is made, so whatever the provider returns is stored as is.
    instance.userRepository = userRepository;
  }
}
