/*
 * Builds ThankYouForReadingPresenter instances for Dagger from five dependencies: the view, the
 * interactor, the preferences object, the user repository and the coroutine dispatchers. Each
 * provider is stored at construction and queried only when get() runs, so a fresh set of values is
 * requested for every presenter built. newInstance wraps the constructor, so callers that already
 * hold the values can build a presenter without providers.
 */
package com.calnovo.sdk.thankyouforreading.presentation;

import com.calnovo.core.presentation.coroutine.CalnovoCoroutineDispatchers;
import com.calnovo.sdk.CalnovoProPreferences;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.thankyouforreading.domain.ThankYouForReadingInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThankYouForReadingPresenter_Factory implements Factory<ThankYouForReadingPresenter> {
  private final Provider<ThankYouForReadingContract.View> viewProvider;

  private final Provider<ThankYouForReadingInteractor> interactorProvider;

  private final Provider<CalnovoProPreferences> calnovoProPreferencesProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CalnovoCoroutineDispatchers> calnovoCoroutineDispatchersProvider;

  /**
   * Parameters and fields follow the order of the presenter's constructor, which newInstance keeps
   * when it forwards the five values.
   */
  public ThankYouForReadingPresenter_Factory(Provider<ThankYouForReadingContract.View> viewProvider,
      Provider<ThankYouForReadingInteractor> interactorProvider,
      Provider<CalnovoProPreferences> calnovoProPreferencesProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CalnovoCoroutineDispatchers> calnovoCoroutineDispatchersProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.calnovoProPreferencesProvider = calnovoProPreferencesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.calnovoCoroutineDispatchersProvider = calnovoCoroutineDispatchersProvider;
  }

  @Override
  public ThankYouForReadingPresenter get() {
    // The providers are called left to right, so the view is obtained before the interactor and
    // the rest. If a provider throws, the later ones are not called and no presenter is built.
    return newInstance(viewProvider.get(), interactorProvider.get(), calnovoProPreferencesProvider.get(), userRepositoryProvider.get(), calnovoCoroutineDispatchersProvider.get());
  }

  public static ThankYouForReadingPresenter_Factory create(
      Provider<ThankYouForReadingContract.View> viewProvider,
      Provider<ThankYouForReadingInteractor> interactorProvider,
      Provider<CalnovoProPreferences> calnovoProPreferencesProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CalnovoCoroutineDispatchers> calnovoCoroutineDispatchersProvider) {
    return new ThankYouForReadingPresenter_Factory(viewProvider, interactorProvider, calnovoProPreferencesProvider, userRepositoryProvider, calnovoCoroutineDispatchersProvider);
  }

  public static ThankYouForReadingPresenter newInstance(ThankYouForReadingContract.View view,
      ThankYouForReadingInteractor interactor, CalnovoProPreferences calnovoProPreferences,
      UserRepository userRepository, CalnovoCoroutineDispatchers calnovoCoroutineDispatchers) {
    return new ThankYouForReadingPresenter(view, interactor, calnovoProPreferences, userRepository, calnovoCoroutineDispatchers);
  }
}
