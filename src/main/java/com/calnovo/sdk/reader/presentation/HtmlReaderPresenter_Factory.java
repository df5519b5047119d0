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

import ga.b_2;
import qr.a_2;

/**
 * Builds HtmlReaderPresenter from the fourteen stored fields. It keeps no presenter of its own, so
 * every get() call constructs a new one.
 */
public final class HtmlReaderPresenter_Factory implements b_2 {
  private final a_2<IssueInformation> issueInformationProvider;

  private final a_2<HtmlReaderContract.View> viewProvider;

  private final a_2<HtmlReaderInteractor> interactorProvider;

  private final a_2<BookmarkInteractor> bookmarkInteractorProvider;

  private final a_2<SdkNavigator> sdkNavigatorProvider;

  private final a_2<ArticleNavigator> articleNavigatorProvider;

  private final a_2<CalnovoProEngine> engineManagerProvider;

  private final a_2<Boolean> hasThankYouPageProvider;

  private final a_2<Integer> storyIdProvider;

  private final a_2<CalnovoAnalyticsRepository> calnovoAnalyticsRepositoryProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<StoryViewItemCreator> storyViewItemCreatorProvider;

  private final a_2<CalnovoCoroutineDispatchers> coroutineDispatchersProvider;

  private final a_2<ReaderAnalytics> readerAnalyticsProvider;

  /**
   * Fields are stored as given and none is called here, so nothing is resolved until get() runs.
   */
  public HtmlReaderPresenter_Factory(a_2<IssueInformation> issueInformationProvider,
      a_2<HtmlReaderContract.View> viewProvider,
      a_2<HtmlReaderInteractor> interactorProvider,
      a_2<BookmarkInteractor> bookmarkInteractorProvider,
      a_2<SdkNavigator> sdkNavigatorProvider,
      a_2<ArticleNavigator> articleNavigatorProvider,
      a_2<CalnovoProEngine> engineManagerProvider, a_2<Boolean> hasThankYouPageProvider,
      a_2<Integer> storyIdProvider,
      a_2<CalnovoAnalyticsRepository> calnovoAnalyticsRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<StoryViewItemCreator> storyViewItemCreatorProvider,
      a_2<CalnovoCoroutineDispatchers> coroutineDispatchersProvider,
      a_2<ReaderAnalytics> readerAnalyticsProvider) {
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
    // issueInformationProvider is passed through unresolved, so the presenter receives the wrapper
    // itself. Every other field is resolved now. Boolean and Integer are unboxed into
    // newInstance's boolean and int, so a null from hasThankYouPageProvider or storyIdProvider
    // throws NullPointerException here.
    return newInstance(issueInformationProvider, viewProvider.get(), interactorProvider.get(), bookmarkInteractorProvider.get(), sdkNavigatorProvider.get(), articleNavigatorProvider.get(), engineManagerProvider.get(), hasThankYouPageProvider.get(), storyIdProvider.get(), calnovoAnalyticsRepositoryProvider.get(), userRepositoryProvider.get(), storyViewItemCreatorProvider.get(), coroutineDispatchersProvider.get(), readerAnalyticsProvider.get());
  }

  /**
   * Only wraps the constructor, and its argument order must match the constructor's field for
   * field.
   */
  public static HtmlReaderPresenter_Factory create(
      a_2<IssueInformation> issueInformationProvider,
      a_2<HtmlReaderContract.View> viewProvider,
      a_2<HtmlReaderInteractor> interactorProvider,
      a_2<BookmarkInteractor> bookmarkInteractorProvider,
      a_2<SdkNavigator> sdkNavigatorProvider,
      a_2<ArticleNavigator> articleNavigatorProvider,
      a_2<CalnovoProEngine> engineManagerProvider, a_2<Boolean> hasThankYouPageProvider,
      a_2<Integer> storyIdProvider,
      a_2<CalnovoAnalyticsRepository> calnovoAnalyticsRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<StoryViewItemCreator> storyViewItemCreatorProvider,
      a_2<CalnovoCoroutineDispatchers> coroutineDispatchersProvider,
      a_2<ReaderAnalytics> readerAnalyticsProvider) {
    return new HtmlReaderPresenter_Factory(issueInformationProvider, viewProvider, interactorProvider, bookmarkInteractorProvider, sdkNavigatorProvider, articleNavigatorProvider, engineManagerProvider, hasThankYouPageProvider, storyIdProvider, calnovoAnalyticsRepositoryProvider, userRepositoryProvider, storyViewItemCreatorProvider, coroutineDispatchersProvider, readerAnalyticsProvider);
  }

  /**
   * Builds the presenter from values already resolved, except the issue information, which
   * HtmlReaderPresenter's constructor still takes as the wrapper. The order mirrors that
   * constructor. Adding or reordering a dependency there means changing this list, the fields, the
   * constructor, create and get() together.
   */
  public static HtmlReaderPresenter newInstance(
      a_2<IssueInformation> issueInformationProvider, HtmlReaderContract.View view,
      HtmlReaderInteractor interactor, BookmarkInteractor bookmarkInteractor,
      SdkNavigator sdkNavigator, ArticleNavigator articleNavigator, CalnovoProEngine engineManager,
      boolean hasThankYouPage, int storyId,
      CalnovoAnalyticsRepository calnovoAnalyticsRepository, UserRepository userRepository,
      StoryViewItemCreator storyViewItemCreator, CalnovoCoroutineDispatchers coroutineDispatchers,
      ReaderAnalytics readerAnalytics) {
    return new HtmlReaderPresenter(issueInformationProvider, view, interactor, bookmarkInteractor, sdkNavigator, articleNavigator, engineManager, hasThankYouPage, storyId, calnovoAnalyticsRepository, userRepository, storyViewItemCreator, coroutineDispatchers, readerAnalytics);
  }
}
