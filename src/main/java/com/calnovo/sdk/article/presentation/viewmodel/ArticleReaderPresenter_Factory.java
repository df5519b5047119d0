/*
 * Builds ArticleReaderPresenter objects from nine dependencies, each held as a Provider and
 * resolved only when get() runs. get() queries the providers in the order of the presenter
 * constructor's parameters and passes the results to newInstance(), the only place in this class
 * where the constructor is called. create() only bundles the nine providers, so no dependency is
 * resolved before the first get().
 */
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleReaderPresenter_Factory implements Factory<ArticleReaderPresenter> {
  /**
   * The view is resolved like every other dependency, so a presenter receives whatever View this
   * provider returns at get() time rather than one fixed when the factory was created.
   */
  private final Provider<ArticleReaderContract.View> viewProvider;

  private final Provider<ArticleReaderInteractor> readerInteractorProvider;

  private final Provider<ArticleNavigator> articleNavigatorProvider;

  private final Provider<ArticleInteractor> articleInteractorProvider;

  private final Provider<ArticleAnalytics> articleAnalyticsProvider;

  private final Provider<CalnovoCoroutineDispatchers> dispatchersProvider;

  private final Provider<NetworkCache> networkCacheProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CalnovoProPreferences> calnovoProPreferencesProvider;

  public ArticleReaderPresenter_Factory(Provider<ArticleReaderContract.View> viewProvider,
      Provider<ArticleReaderInteractor> readerInteractorProvider,
      Provider<ArticleNavigator> articleNavigatorProvider,
      Provider<ArticleInteractor> articleInteractorProvider,
      Provider<ArticleAnalytics> articleAnalyticsProvider,
      Provider<CalnovoCoroutineDispatchers> dispatchersProvider,
      Provider<NetworkCache> networkCacheProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CalnovoProPreferences> calnovoProPreferencesProvider) {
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
    // Each call queries all nine providers again and builds a new presenter, so whether two
    // presenters share a dependency depends only on that provider's own behaviour. Arguments are
    // evaluated left to right, so a provider that throws stops every later one, for example the
    // preferences provider, from being queried.
    return newInstance(viewProvider.get(), readerInteractorProvider.get(), articleNavigatorProvider.get(), articleInteractorProvider.get(), articleAnalyticsProvider.get(), dispatchersProvider.get(), networkCacheProvider.get(), userRepositoryProvider.get(), calnovoProPreferencesProvider.get());
  }

  /**
   * Only stores the providers; call get() on the returned factory to obtain a presenter.
   */
  public static ArticleReaderPresenter_Factory create(Provider<ArticleReaderContract.View> viewProvider,
      Provider<ArticleReaderInteractor> readerInteractorProvider,
      Provider<ArticleNavigator> articleNavigatorProvider,
      Provider<ArticleInteractor> articleInteractorProvider,
      Provider<ArticleAnalytics> articleAnalyticsProvider,
      Provider<CalnovoCoroutineDispatchers> dispatchersProvider,
      Provider<NetworkCache> networkCacheProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CalnovoProPreferences> calnovoProPreferencesProvider) {
    return new ArticleReaderPresenter_Factory(viewProvider, readerInteractorProvider, articleNavigatorProvider, articleInteractorProvider, articleAnalyticsProvider, dispatchersProvider, networkCacheProvider, userRepositoryProvider, calnovoProPreferencesProvider);
  }

  /**
   * The nine parameter types are all distinct, and they are passed to the constructor in this same
   * order, from the view through the preferences.
   */
  public static ArticleReaderPresenter newInstance(ArticleReaderContract.View view,
      ArticleReaderInteractor readerInteractor, ArticleNavigator articleNavigator,
      ArticleInteractor articleInteractor, ArticleAnalytics articleAnalytics,
      CalnovoCoroutineDispatchers dispatchers, NetworkCache networkCache,
      UserRepository userRepository, CalnovoProPreferences calnovoProPreferences) {
    return new ArticleReaderPresenter(view, readerInteractor, articleNavigator, articleInteractor, articleAnalytics, dispatchers, networkCache, userRepository, calnovoProPreferences);
  }
}
