/*
 * Builds StoryViewPresenter objects from eight Providers: the view contract, story interactor,
 * navigator, file system repository, coroutine dispatchers, article interactor, user repository
 * and analytics. create and the constructor only store them. get resolves every provider and
 * passes the results to newInstance, which forwards them to the presenter constructor in one fixed
 * order. The fields are declared in a different order, but only the parameter order shared by the
 * constructor, create and newInstance decides the wiring.
 */
package com.calnovo.sdk.story.presentation;

import javax.inject.Provider;

import com.calnovo.core.presentation.coroutine.CalnovoCoroutineDispatchers;
import com.calnovo.sdk.article.domain.ArticleInteractor;
import com.calnovo.sdk.base.navigator.SdkNavigator;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.filesystem.FileSystemRepository;
import com.calnovo.sdk.story.domain.StoryViewInteractor;
import com.calnovo.sdk.story.domain.analytics.StoryViewAnalytics;

import dagger.internal.Factory;

public final class StoryViewPresenter_Factory implements Factory<StoryViewPresenter> {
    private final Provider<ArticleInteractor> articleInteractorProvider;
    private final Provider<FileSystemRepository> fileSystemRepositoryProvider;
    private final Provider<StoryViewInteractor> interactorProvider;
    private final Provider<StoryViewAnalytics> storyViewAnalyticsProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<SdkNavigator> sdkNavigatorProvider;
    private final Provider<CalnovoCoroutineDispatchers> calnovoCoroutineDispatchersProvider;
    private final Provider<StoryViewContract.View> viewProvider;

    /**
     * The parameter order is view, interactor, navigator, file system, dispatchers, article
     * interactor, user repository, analytics. Every type is distinct, so a reordered call fails to
     * compile.
     */
    public StoryViewPresenter_Factory(Provider<StoryViewContract.View> viewProvider, Provider<StoryViewInteractor> interactorProvider, Provider<SdkNavigator> sdkNavigatorProvider, Provider<FileSystemRepository> fileSystemRepositoryProvider, Provider<CalnovoCoroutineDispatchers> calnovoCoroutineDispatchersProvider, Provider<ArticleInteractor> articleInteractorProvider, Provider<UserRepository> userRepositoryProvider, Provider<StoryViewAnalytics> storyViewAnalyticsProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.sdkNavigatorProvider = sdkNavigatorProvider;
        this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
        this.calnovoCoroutineDispatchersProvider = calnovoCoroutineDispatchersProvider;
        this.articleInteractorProvider = articleInteractorProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.storyViewAnalyticsProvider = storyViewAnalyticsProvider;
    }

    public static StoryViewPresenter_Factory create(Provider<StoryViewContract.View> viewProvider, Provider<StoryViewInteractor> interactorProvider, Provider<SdkNavigator> sdkNavigatorProvider, Provider<FileSystemRepository> fileSystemRepositoryProvider, Provider<CalnovoCoroutineDispatchers> calnovoCoroutineDispatchersProvider, Provider<ArticleInteractor> articleInteractorProvider, Provider<UserRepository> userRepositoryProvider, Provider<StoryViewAnalytics> storyViewAnalyticsProvider) {
        // Keeps the constructor's exact argument order; any new dependency has to be added in the
        // same position here, in the constructor and in newInstance.
        return new StoryViewPresenter_Factory(viewProvider, interactorProvider, sdkNavigatorProvider, fileSystemRepositoryProvider, calnovoCoroutineDispatchersProvider, articleInteractorProvider, userRepositoryProvider, storyViewAnalyticsProvider);
    }

    /**
     * Lets callers that already hold all eight objects build a presenter without providers.
     */
    public static StoryViewPresenter newInstance(StoryViewContract.View view, StoryViewInteractor storyViewInteractor, SdkNavigator sdkNavigator, FileSystemRepository fileSystemRepository, CalnovoCoroutineDispatchers calnovoCoroutineDispatchers, ArticleInteractor articleInteractor, UserRepository userRepository, StoryViewAnalytics storyViewAnalytics) {
        return new StoryViewPresenter(view, storyViewInteractor, sdkNavigator, fileSystemRepository, calnovoCoroutineDispatchers, articleInteractor, userRepository, storyViewAnalytics);
    }

    @Override
    public StoryViewPresenter get() {
        // Each call creates a new presenter after querying all eight providers left to right in
        // argument order; an exception from any provider stops construction before the constructor
        // runs.
        return newInstance(this.viewProvider.get(), this.interactorProvider.get(), this.sdkNavigatorProvider.get(), this.fileSystemRepositoryProvider.get(), this.calnovoCoroutineDispatchersProvider.get(), this.articleInteractorProvider.get(), this.userRepositoryProvider.get(), this.storyViewAnalyticsProvider.get());
    }
}
