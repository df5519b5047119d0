package com.calnovo.sdk.thankyouforreading.presentation;

import com.calnovo.core.presentation.coroutine.CalnovoCoroutineDispatchers;
import com.calnovo.sdk.CalnovoProPreferences;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.thankyouforreading.domain.ThankYouForReadingInteractor;

import ga.b_2;

import qr.a_2;

/**
 * The constructor and create() only store providers. Nothing is resolved until get(), which builds
 * a new ThankYouForReadingPresenter each time.
 */
public final class ThankYouForReadingPresenter_Factory implements b_2 {
  private final a_2<ThankYouForReadingContract.View> viewProvider;

  private final a_2<ThankYouForReadingInteractor> interactorProvider;

  private final a_2<CalnovoProPreferences> calnovoProPreferencesProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<CalnovoCoroutineDispatchers> calnovoCoroutineDispatchersProvider;

  public ThankYouForReadingPresenter_Factory(a_2<ThankYouForReadingContract.View> viewProvider,
      a_2<ThankYouForReadingInteractor> interactorProvider,
      a_2<CalnovoProPreferences> calnovoProPreferencesProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<CalnovoCoroutineDispatchers> calnovoCoroutineDispatchersProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.calnovoProPreferencesProvider = calnovoProPreferencesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.calnovoCoroutineDispatchersProvider = calnovoCoroutineDispatchersProvider;
  }

  @Override
  public ThankYouForReadingPresenter get() {
    // All five providers are queried on every call, so whether any dependency is shared between
    // presenters depends on those providers.
    return newInstance(viewProvider.get(), interactorProvider.get(), calnovoProPreferencesProvider.get(), userRepositoryProvider.get(), calnovoCoroutineDispatchersProvider.get());
  }

  public static ThankYouForReadingPresenter_Factory create(
      a_2<ThankYouForReadingContract.View> viewProvider,
      a_2<ThankYouForReadingInteractor> interactorProvider,
      a_2<CalnovoProPreferences> calnovoProPreferencesProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<CalnovoCoroutineDispatchers> calnovoCoroutineDispatchersProvider) {
    return new ThankYouForReadingPresenter_Factory(viewProvider, interactorProvider, calnovoProPreferencesProvider, userRepositoryProvider, calnovoCoroutineDispatchersProvider);
  }

  public static ThankYouForReadingPresenter newInstance(ThankYouForReadingContract.View view,
      ThankYouForReadingInteractor interactor, CalnovoProPreferences calnovoProPreferences,
      UserRepository userRepository, CalnovoCoroutineDispatchers calnovoCoroutineDispatchers) {
    // The arguments follow the ThankYouForReadingPresenter constructor order: view, interactor,
    // preferences, user repository, dispatchers.
    return new ThankYouForReadingPresenter(view, interactor, calnovoProPreferences, userRepository, calnovoCoroutineDispatchers);
  }
}
