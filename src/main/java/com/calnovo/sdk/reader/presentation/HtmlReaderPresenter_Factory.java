/*
 * Builds HtmlReaderPresenter instances for Dagger from fourteen providers kept since construction.
 * The constructor or create only stores those providers. Each get call pulls a value from thirteen
 * of them and hands everything to newInstance, which calls the presenter constructor. The
 * IssueInformation provider is passed through unresolved, so the presenter decides when to read
 * it. Arguments are positional, so their order must stay the same in the constructor, create, get,
 * newInstance and the presenter constructor.
 */
package com.calnovo.sdk.reader.presentation;

import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository;
import com.calnovo.core.presentation.coroutine.CalnovoCoroutineDispatchers;
import com.calnovo.sdk.CalnovoProEngine;
import com.calnovo.sdk.article.navigator.ArticleNavigator;
import com.calnovo.sdk.base.domain.model.IssueInformation;
import com.calnovo.sdk.base.navigator.SdkNavigator;
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.reader.domain.HtmlReaderInteractor;
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics;
import com.calnovo.sdk.story.presentation.StoryViewItemCreator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HtmlReaderPresenter_Factory implements Factory<HtmlReaderPresenter> {
  /**
   * Handed to the presenter as a provider; get never calls its get method, so no IssueInformation
   * is resolved while the presenter is being built.
   */
  private final Provider<IssueInformation> issueInformationProvider;

  private final Provider<HtmlReaderContract.View> viewProvider;

  private final Provider<HtmlReaderInteractor> interactorProvider;

  private final Provider<BookmarkInteractor> bookmarkInteractorProvider;

  private final Provider<SdkNavigator> sdkNavigatorProvider;

  private final Provider<ArticleNavigator> articleNavigatorProvider;

  private final Provider<CalnovoProEngine> engineManagerProvider;

  /**
   * Boxed Boolean that get unboxes into newInstance's boolean parameter, so this provider must not
   * yield null, or a NullPointerException is thrown before any presenter exists.
   */
  private final Provider<Boolean> hasThankYouPageProvider;

  /**
   * Boxed Integer unboxed into the int storyId; a null value fails in the same way as the
   * thank-you-page flag.
   */
  private final Provider<Integer> storyIdProvider;

  private final Provider<CalnovoAnalyticsRepository> calnovoAnalyticsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StoryViewItemCreator> storyViewItemCreatorProvider;

  private final Provider<CalnovoCoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<ReaderAnalytics> readerAnalyticsProvider;

  /**
   * Only stores the providers and calls none of them, so a dependency that cannot be built yet
   * causes no failure until get runs.
   */
  public HtmlReaderPresenter_Factory(Provider<IssueInformation> issueInformationProvider,
      Provider<HtmlReaderContract.View> viewProvider,
      Provider<HtmlReaderInteractor> interactorProvider,
      Provider<BookmarkInteractor> bookmarkInteractorProvider,
      Provider<SdkNavigator> sdkNavigatorProvider,
      Provider<ArticleNavigator> articleNavigatorProvider,
      Provider<CalnovoProEngine> engineManagerProvider, Provider<Boolean> hasThankYouPageProvider,
      Provider<Integer> storyIdProvider,
      Provider<CalnovoAnalyticsRepository> calnovoAnalyticsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoryViewItemCreator> storyViewItemCreatorProvider,
      Provider<CalnovoCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ReaderAnalytics> readerAnalyticsProvider) {
    this.issueInformationProvider = issueInformationProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.bookmarkInteractorProvider = bookmarkInteractorProvider;
    this.sdkNavigatorProvider = sdkNavigatorProvider;
    this.articleNavigatorProvider = articleNavigatorProvider;
    this.engineManagerProvider = engineManagerProvider;
    this.hasThankYouPageProvider = hasThankYouPageProvider;
    this.storyIdProvider = storyIdProvider;
    this.calnovoAnalyticsRepositoryProvider = calnovoAnalyticsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.storyViewItemCreatorProvider = storyViewItemCreatorProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.readerAnalyticsProvider = readerAnalyticsProvider;
  }

  @Override
  public HtmlReaderPresenter get() {
    // Resolves the providers left to right on every call and returns a new presenter each time.
    // Whether two presenters share dependency objects depends only on what each provider returns,
    // because the factory caches nothing.
    return newInstance(issueInformationProvider, viewProvider.get(), interactorProvider.get(), bookmarkInteractorProvider.get(), sdkNavigatorProvider.get(), articleNavigatorProvider.get(), engineManagerProvider.get(), hasThankYouPageProvider.get(), storyIdProvider.get(), calnovoAnalyticsRepositoryProvider.get(), userRepositoryProvider.get(), storyViewItemCreatorProvider.get(), coroutineDispatchersProvider.get(), readerAnalyticsProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same providers in the same order and
   * returns a new factory.
   */
  public static HtmlReaderPresenter_Factory create(
      Provider<IssueInformation> issueInformationProvider,
      Provider<HtmlReaderContract.View> viewProvider,
      Provider<HtmlReaderInteractor> interactorProvider,
      Provider<BookmarkInteractor> bookmarkInteractorProvider,
      Provider<SdkNavigator> sdkNavigatorProvider,
      Provider<ArticleNavigator> articleNavigatorProvider,
      Provider<CalnovoProEngine> engineManagerProvider, Provider<Boolean> hasThankYouPageProvider,
      Provider<Integer> storyIdProvider,
      Provider<CalnovoAnalyticsRepository> calnovoAnalyticsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoryViewItemCreator> storyViewItemCreatorProvider,
      Provider<CalnovoCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ReaderAnalytics> readerAnalyticsProvider) {
    return new HtmlReaderPresenter_Factory(issueInformationProvider, viewProvider, interactorProvider, bookmarkInteractorProvider, sdkNavigatorProvider, articleNavigatorProvider, engineManagerProvider, hasThankYouPageProvider, storyIdProvider, calnovoAnalyticsRepositoryProvider, userRepositoryProvider, storyViewItemCreatorProvider, coroutineDispatchersProvider, readerAnalyticsProvider);
  }

  /**
   * Lets callers that already hold concrete dependencies build the presenter directly, with only
   * IssueInformation still wrapped in a provider. Values reach the presenter constructor unchanged
   * and in the same order.
   */
  public static HtmlReaderPresenter newInstance(
      Provider<IssueInformation> issueInformationProvider, HtmlReaderContract.View view,
      HtmlReaderInteractor interactor, BookmarkInteractor bookmarkInteractor,
      SdkNavigator sdkNavigator, ArticleNavigator articleNavigator, CalnovoProEngine engineManager,
      boolean hasThankYouPage, int storyId,
      CalnovoAnalyticsRepository calnovoAnalyticsRepository, UserRepository userRepository,
      StoryViewItemCreator storyViewItemCreator, CalnovoCoroutineDispatchers coroutineDispatchers,
      ReaderAnalytics readerAnalytics) {
    return new HtmlReaderPresenter(issueInformationProvider, view, interactor, bookmarkInteractor, sdkNavigator, articleNavigator, engineManager, hasThankYouPage, storyId, calnovoAnalyticsRepository, userRepository, storyViewItemCreator, coroutineDispatchers, readerAnalytics);
  }
}
