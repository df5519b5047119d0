/*
 * Fills the injectable fields of an existing ArticleReaderActivity with one value from each of
 * five providers. Four values are stored through static setters on the base reader classes'
 * injectors, BaseReaderActivity_MembersInjector and BaseHtmlReaderActivity_MembersInjector. Only
 * the presenter is assigned by this class's own injectMainPresenter. All fields are set within one
 * injectMembers call, so any of them read before that call still hold their unset values.
 */
package com.calnovo.sdk.article.presentation.activity;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calnovo.sdk.article.analytics.ArticleAnalytics;
import com.calnovo.sdk.article.presentation.ArticleReaderContract;
import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics;
import com.calnovo.sdk.reader.presentation.BaseHtmlReaderActivity_MembersInjector;
import com.calnovo.sdk.reader.presentation.BaseReaderActivity_MembersInjector;

public final class ArticleReaderActivity_MembersInjector implements MembersInjector<ArticleReaderActivity> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ReaderAnalytics> readerAnalyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ArticleAnalytics> articleAnalyticsProvider;

  private final Provider<ArticleReaderContract.Presenter> mainPresenterProvider;

  public ArticleReaderActivity_MembersInjector(Provider<EventManager> eventManagerProvider,
      Provider<ReaderAnalytics> readerAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ArticleAnalytics> articleAnalyticsProvider,
      Provider<ArticleReaderContract.Presenter> mainPresenterProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.readerAnalyticsProvider = readerAnalyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.articleAnalyticsProvider = articleAnalyticsProvider;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  /**
   * The five providers are only stored here; none is queried until injectMembers runs, and the
   * return type exposes only the MembersInjector interface.
   */
  public static MembersInjector<ArticleReaderActivity> create(
      Provider<EventManager> eventManagerProvider,
      Provider<ReaderAnalytics> readerAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ArticleAnalytics> articleAnalyticsProvider,
      Provider<ArticleReaderContract.Presenter> mainPresenterProvider) {
    return new ArticleReaderActivity_MembersInjector(eventManagerProvider, readerAnalyticsProvider, userRepositoryProvider, articleAnalyticsProvider, mainPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleReaderActivity instance) {
    // The three BaseReaderActivity fields are set first, then the article analytics field through
    // BaseHtmlReaderActivity's injector, and the presenter last. Each provider's get() runs just
    // before its own assignment, so a provider that throws leaves the later fields unset.
    BaseReaderActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseReaderActivity_MembersInjector.injectReaderAnalytics(instance, readerAnalyticsProvider.get());
    BaseReaderActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseHtmlReaderActivity_MembersInjector.injectArticleAnalytics(instance, articleAnalyticsProvider.get());
    injectMainPresenter(instance, mainPresenterProvider.get());
  }

  /**
   * Writes the presenter directly into the activity's field, so that field must be visible from
   * this package; a null presenter is stored as given.
   */
  public static void injectMainPresenter(ArticleReaderActivity instance,
      ArticleReaderContract.Presenter mainPresenter) {
    instance.mainPresenter = mainPresenter;
  }
}
