package com.calnovo.sdk.article.presentation.viewmodel;

import com.calnovo.core.presentation.coroutine.CalnovoCoroutineDispatchers;
import com.calnovo.sdk.CalnovoProPreferences;
import com.calnovo.sdk.article.analytics.ArticleAnalytics;
import com.calnovo.sdk.article.domain.ArticleInteractor;
import com.calnovo.sdk.article.domain.ArticleReaderInteractor;
import com.calnovo.sdk.article.navigator.ArticleNavigator;
import com.calnovo.sdk.article.presentation.ArticleReaderContract;
import com.calnovo.sdk.base.data.api.NetworkCache;
import com.calnovo.sdk.configuration.domain.UserRepository;

import ga.b_2;

import qr.a_2;

/**
 * Builds an ArticleReaderPresenter from nine providers. The view, interactors, navigator,
 * analytics, dispatchers, cache, user repository and preferences are all fetched again on every
 * get call.
 */
public final class ArticleReaderPresenter_Factory implements b_2 {
  private final a_2<ArticleReaderContract.View> viewProvider;

  private final a_2<ArticleReaderInteractor> readerInteractorProvider;

  private final a_2<ArticleNavigator> articleNavigatorProvider;

  private final a_2<ArticleInteractor> articleInteractorProvider;

  private final a_2<ArticleAnalytics> articleAnalyticsProvider;

  private final a_2<CalnovoCoroutineDispatchers> dispatchersProvider;

  private final a_2<NetworkCache> networkCacheProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<CalnovoProPreferences> calnovoProPreferencesProvider;

  public ArticleReaderPresenter_Factory(a_2<ArticleReaderContract.View> viewProvider,
      a_2<ArticleReaderInteractor> readerInteractorProvider,
      a_2<ArticleNavigator> articleNavigatorProvider,
      a_2<ArticleInteractor> articleInteractorProvider,
      a_2<ArticleAnalytics> articleAnalyticsProvider,
      a_2<CalnovoCoroutineDispatchers> dispatchersProvider,
      a_2<NetworkCache> networkCacheProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<CalnovoProPreferences> calnovoProPreferencesProvider) {
    this.viewProvider = viewProvider;
    this.readerInteractorProvider = readerInteractorProvider;
    this.articleNavigatorProvider = articleNavigatorProvider;
    this.articleInteractorProvider = articleInteractorProvider;
    this.articleAnalyticsProvider = articleAnalyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.networkCacheProvider = networkCacheProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.calnovoProPreferencesProvider = calnovoProPreferencesProvider;
  }

  @Override
  public ArticleReaderPresenter get() {
    // Providers are queried left to right in constructor order. This factory caches nothing, so
    // any reuse of instances depends on each provider.
    return newInstance(viewProvider.get(), readerInteractorProvider.get(), articleNavigatorProvider.get(), articleInteractorProvider.get(), articleAnalyticsProvider.get(), dispatchersProvider.get(), networkCacheProvider.get(), userRepositoryProvider.get(), calnovoProPreferencesProvider.get());
  }

  public static ArticleReaderPresenter_Factory create(a_2<ArticleReaderContract.View> viewProvider,
      a_2<ArticleReaderInteractor> readerInteractorProvider,
      a_2<ArticleNavigator> articleNavigatorProvider,
      a_2<ArticleInteractor> articleInteractorProvider,
      a_2<ArticleAnalytics> articleAnalyticsProvider,
      a_2<CalnovoCoroutineDispatchers> dispatchersProvider,
      a_2<NetworkCache> networkCacheProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<CalnovoProPreferences> calnovoProPreferencesProvider) {
    return new ArticleReaderPresenter_Factory(viewProvider, readerInteractorProvider, articleNavigatorProvider, articleInteractorProvider, articleAnalyticsProvider, dispatchersProvider, networkCacheProvider, userRepositoryProvider, calnovoProPreferencesProvider);
  }

  /**
   * Parameter order mirrors the ArticleReaderPresenter constructor. Adding or reordering a
   * parameter there needs the same change here, in the fields, in the factory constructor and in
   * create.
   */
  public static ArticleReaderPresenter newInstance(ArticleReaderContract.View view,
      ArticleReaderInteractor readerInteractor, ArticleNavigator articleNavigator,
      ArticleInteractor articleInteractor, ArticleAnalytics articleAnalytics,
      CalnovoCoroutineDispatchers dispatchers, NetworkCache networkCache,
      UserRepository userRepository, CalnovoProPreferences calnovoProPreferences) {
    return new ArticleReaderPresenter(view, readerInteractor, articleNavigator, articleInteractor, articleAnalytics, dispatchers, networkCache, userRepository, calnovoProPreferences);
  }
}
