/*
 * Turns ReaderModule.provideCalnovoAuth into a Dagger Factory of CalnovoProAuth. The constructor,
 * or the static create, stores the module and five providers. get() asks each provider for one
 * value, in the order the fields are declared, and hands them to the static provideCalnovoAuth,
 * which calls the module and checks that the result is not null. The factory keeps no built value,
 * so every get() resolves all five inputs and calls the module again.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository;
import com.calnovo.core.presentation.coroutine.CalnovoCoroutineDispatchers;
import com.calnovo.sdk.CalnovoProAuth;
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.downloader.DownloadServiceInteractor;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CalnovoProAuth from five collaborators, including the UserRepository type supplied by
 * ReaderModule_ProvideUserRepositoryFactory.
 */
public final class ReaderModule_ProvideCalnovoAuthFactory implements Factory {
  /**
   * The module whose provideCalnovoAuth method does the actual construction. It is held for the
   * life of the factory and passed as the first argument on each get().
   */
  private final ReaderModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DownloadServiceInteractor> downloadServiceInteractorProvider;

  private final Provider<CalnovoAnalyticsRepository> calnovoAnalyticsRepositoryProvider;

  private final Provider<BookmarkInteractor> bookmarkInteractorProvider;

  private final Provider<CalnovoCoroutineDispatchers> coroutineDispatchersProvider;

  public ReaderModule_ProvideCalnovoAuthFactory(ReaderModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DownloadServiceInteractor> downloadServiceInteractorProvider,
      Provider<CalnovoAnalyticsRepository> calnovoAnalyticsRepositoryProvider,
      Provider<BookmarkInteractor> bookmarkInteractorProvider,
      Provider<CalnovoCoroutineDispatchers> coroutineDispatchersProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.downloadServiceInteractorProvider = downloadServiceInteractorProvider;
    this.calnovoAnalyticsRepositoryProvider = calnovoAnalyticsRepositoryProvider;
    this.bookmarkInteractorProvider = bookmarkInteractorProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  /**
   * Arguments are evaluated left to right, so userRepositoryProvider is resolved first and
   * coroutineDispatchersProvider last. A provider that throws stops the chain before the module is
   * called.
   */
  @Override
  public CalnovoProAuth get() {
    return provideCalnovoAuth(module, userRepositoryProvider.get(), downloadServiceInteractorProvider.get(), calnovoAnalyticsRepositoryProvider.get(), bookmarkInteractorProvider.get(), coroutineDispatchersProvider.get());
  }

  /**
   * Static wrapper over the constructor that performs no checks of its own, so a null provider is
   * only noticed when get() calls it.
   */
  public static ReaderModule_ProvideCalnovoAuthFactory create(ReaderModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DownloadServiceInteractor> downloadServiceInteractorProvider,
      Provider<CalnovoAnalyticsRepository> calnovoAnalyticsRepositoryProvider,
      Provider<BookmarkInteractor> bookmarkInteractorProvider,
      Provider<CalnovoCoroutineDispatchers> coroutineDispatchersProvider) {
    return new ReaderModule_ProvideCalnovoAuthFactory(module, userRepositoryProvider, downloadServiceInteractorProvider, calnovoAnalyticsRepositoryProvider, bookmarkInteractorProvider, coroutineDispatchersProvider);
  }

  /**
   * All five parameters have distinct types, so swapping two arguments is a type error rather than
   * a silent mix-up. The returned value passes through Preconditions.checkNotNullFromProvides.
   */
  public static CalnovoProAuth provideCalnovoAuth(ReaderModule instance,
      UserRepository userRepository, DownloadServiceInteractor downloadServiceInteractor,
      CalnovoAnalyticsRepository analyticsRepository, BookmarkInteractor bookmarkInteractor,
      CalnovoCoroutineDispatchers coroutineDispatchers) {
    CalnovoProAuth auth = instance.provideCalnovoAuth(userRepository, downloadServiceInteractor, analyticsRepository, bookmarkInteractor, coroutineDispatchers);
    // A null from the module becomes a NullPointerException at this point of provision, instead of
    // surfacing later inside whatever consumes CalnovoProAuth.
    Preconditions.checkNotNullFromProvides(auth);
    return auth;
  }
}
