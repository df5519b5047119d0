/*
 * Fills four fields of a BaseHtmlReaderActivity from providers. injectMembers sets the event
 * manager, reader analytics and user repository through the static setters of
 * BaseReaderActivity_MembersInjector. Only the article analytics setter is defined here.
 * HtmlReaderActivity_MembersInjector calls that same setter, so these static methods are shared
 * entry points across the reader injectors.
 */
package com.calnovo.sdk.reader.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calnovo.sdk.article.analytics.ArticleAnalytics;
import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics;

/** Has the same injections as a BaseReaderActivity but adds the article analytics. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseHtmlReaderActivity_MembersInjector implements MembersInjector<BaseHtmlReaderActivity> {
  // One provider per injected field, in the order injectMembers uses them.
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ReaderAnalytics> readerAnalyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ArticleAnalytics> articleAnalyticsProvider;

  public BaseHtmlReaderActivity_MembersInjector(Provider<EventManager> eventManagerProvider,
      Provider<ReaderAnalytics> readerAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ArticleAnalytics> articleAnalyticsProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.readerAnalyticsProvider = readerAnalyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.articleAnalyticsProvider = articleAnalyticsProvider;
  }

  public static MembersInjector<BaseHtmlReaderActivity> create(
      Provider<EventManager> eventManagerProvider,
      Provider<ReaderAnalytics> readerAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ArticleAnalytics> articleAnalyticsProvider) {
    return new BaseHtmlReaderActivity_MembersInjector(eventManagerProvider, readerAnalyticsProvider, userRepositoryProvider, articleAnalyticsProvider);
  }

  @Override
  public void injectMembers(BaseHtmlReaderActivity instance) {
    // The base fields go through the base injector's setters rather than being written here. Any
    // change to how BaseReaderActivity receives them therefore applies to this activity too.
    BaseReaderActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseReaderActivity_MembersInjector.injectReaderAnalytics(instance, readerAnalyticsProvider.get());
    BaseReaderActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // Set last, after the three fields shared with every reader activity.
    injectArticleAnalytics(instance, articleAnalyticsProvider.get());
  }

  // Static so that subclass injectors can reuse it. The field is written directly with no null
  // check, so articleAnalytics must stay visible from this package.
  public static void injectArticleAnalytics(BaseHtmlReaderActivity instance,
      ArticleAnalytics articleAnalytics) {
    instance.articleAnalytics = articleAnalytics;
  }
}
