/*
 * Builds ArticlePlayerPresenter instances for Dagger from six providers: a view, a text-to-speech
 * interactor, coroutine dispatchers, a resource manager, a story contents interactor and a user
 * repository. The constructor or create stores the providers. Then get resolves every provider and
 * passes the results to newInstance, which calls the presenter constructor in the same fixed
 * order. Callers that already hold the six dependencies can call newInstance directly and skip the
 * providers.
 */
package com.calnovo.sdk.tts.presentation.presenter;

import com.calnovo.core.presentation.coroutine.CalnovoCoroutineDispatchers;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.story.domain.StoryPlainContentsInteractor;
import com.calnovo.sdk.tts.domain.interactor.TTSInteractor;
import com.calnovo.sdk.tts.presentation.view.ArticlePlayerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticlePlayerPresenter_Factory implements Factory<ArticlePlayerPresenter> {
  private final Provider<ArticlePlayerContract.View> viewProvider;

  private final Provider<TTSInteractor> ttsInteractorProvider;

  private final Provider<CalnovoCoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<ArticlePlayerResourceManager> resourceManagerProvider;

  private final Provider<StoryPlainContentsInteractor> storyPlainContentsInteractorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only stores the providers, so building the factory creates no dependency until get is called.
   */
  public ArticlePlayerPresenter_Factory(Provider<ArticlePlayerContract.View> viewProvider,
      Provider<TTSInteractor> ttsInteractorProvider,
      Provider<CalnovoCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ArticlePlayerResourceManager> resourceManagerProvider,
      Provider<StoryPlainContentsInteractor> storyPlainContentsInteractorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.ttsInteractorProvider = ttsInteractorProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.storyPlainContentsInteractorProvider = storyPlainContentsInteractorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ArticlePlayerPresenter get() {
    // Each call asks every provider again, so whether the presenter shares dependencies with other
    // objects depends on how each provider is scoped. The argument order must match the
    // newInstance parameter order.
    return newInstance(viewProvider.get(), ttsInteractorProvider.get(), coroutineDispatchersProvider.get(), resourceManagerProvider.get(), storyPlainContentsInteractorProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static ArticlePlayerPresenter_Factory create(
      javax.inject.Provider<ArticlePlayerContract.View> viewProvider,
      javax.inject.Provider<TTSInteractor> ttsInteractorProvider,
      javax.inject.Provider<CalnovoCoroutineDispatchers> coroutineDispatchersProvider,
      javax.inject.Provider<ArticlePlayerResourceManager> resourceManagerProvider,
      javax.inject.Provider<StoryPlainContentsInteractor> storyPlainContentsInteractorProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    return new ArticlePlayerPresenter_Factory(viewProvider, ttsInteractorProvider, coroutineDispatchersProvider, resourceManagerProvider, storyPlainContentsInteractorProvider, userRepositoryProvider);
  }

  public static ArticlePlayerPresenter newInstance(ArticlePlayerContract.View view,
      TTSInteractor ttsInteractor, CalnovoCoroutineDispatchers coroutineDispatchers,
      ArticlePlayerResourceManager resourceManager,
      StoryPlainContentsInteractor storyPlainContentsInteractor,
      UserRepository userRepository) {
    // Constructs directly with no provider lookup, so all six arguments must already be resolved.
    return new ArticlePlayerPresenter(view, ttsInteractor, coroutineDispatchers, resourceManager, storyPlainContentsInteractor, userRepository);
  }
}
