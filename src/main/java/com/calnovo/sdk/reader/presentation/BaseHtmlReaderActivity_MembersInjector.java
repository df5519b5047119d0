package com.calnovo.sdk.reader.presentation;

import com.calnovo.sdk.article.analytics.ArticleAnalytics;
import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics;

/** Has the same injections as a BaseReaderActivity but adds the article analytics. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseHtmlReaderActivity_MembersInjector implements k9.a_2<BaseHtmlReaderActivity> {
  // The first three sources mirror BaseReaderActivity_MembersInjector; only the article analytics
  // source is added here.
  private final qr.a_2<EventManager> eventManagerProvider;

  private final qr.a_2<ReaderAnalytics> readerAnalyticsProvider;

  private final qr.a_2<UserRepository> userRepositoryProvider;

  private final qr.a_2<ArticleAnalytics> articleAnalyticsProvider;

  public BaseHtmlReaderActivity_MembersInjector(qr.a_2<EventManager> eventManagerProvider,
      qr.a_2<ReaderAnalytics> readerAnalyticsProvider,
      qr.a_2<UserRepository> userRepositoryProvider,
      qr.a_2<ArticleAnalytics> articleAnalyticsProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.readerAnalyticsProvider = readerAnalyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.articleAnalyticsProvider = articleAnalyticsProvider;
  }

  public static k9.a_2<BaseHtmlReaderActivity> create(
      qr.a_2<EventManager> eventManagerProvider,
      qr.a_2<ReaderAnalytics> readerAnalyticsProvider,
      qr.a_2<UserRepository> userRepositoryProvider,
      qr.a_2<ArticleAnalytics> articleAnalyticsProvider) {
    return new BaseHtmlReaderActivity_MembersInjector(eventManagerProvider, readerAnalyticsProvider, userRepositoryProvider, articleAnalyticsProvider);
  }

  @Override
  public void injectMembers(BaseHtmlReaderActivity instance) {
    // Inherited fields are set through BaseReaderActivity_MembersInjector's static setters, so
    // they are assigned exactly as for any BaseReaderActivity. Article analytics is set after
    // them.
    BaseReaderActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseReaderActivity_MembersInjector.injectReaderAnalytics(instance, readerAnalyticsProvider.get());
    BaseReaderActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    injectArticleAnalytics(instance, articleAnalyticsProvider.get());
  }

  // Static so HtmlReaderActivity_MembersInjector can reuse it. It writes the field directly, so
  // articleAnalytics must remain visible within this package.
  public static void injectArticleAnalytics(BaseHtmlReaderActivity instance,
      ArticleAnalytics articleAnalytics) {
    instance.articleAnalytics = articleAnalytics;
  }
}
