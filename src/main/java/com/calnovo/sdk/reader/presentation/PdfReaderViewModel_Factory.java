/*
 * Supplies PdfReaderViewModel instances to Dagger from ten stored providers. The constructor or
 * create only keeps the providers. Each get call resolves all ten in field order and passes the
 * values to newInstance, which calls the view-model constructor directly. Every argument is
 * positional, so the order must match across the constructor, create, get, newInstance and the
 * view-model itself.
 */
package com.calnovo.sdk.reader.presentation;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.calnovo.core.presentation.coroutine.CalnovoCoroutineDispatchers;
import com.calnovo.sdk.CalnovoProPreferences;
import com.calnovo.sdk.base.navigator.SdkNavigator;
import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.pdfpassword.domain.PdfPasswordRepository;
import com.calnovo.sdk.reader.domain.PdfReaderInteractor;
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PdfReaderViewModel_Factory implements Factory<PdfReaderViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Asked for a handle on every get call, so each new view-model receives whatever handle this
   * provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PdfReaderInteractor> interactorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PdfPasswordRepository> pdfPasswordRepositoryProvider;

  private final Provider<SdkNavigator> sdkNavigatorProvider;

  private final Provider<ReaderAnalytics> analyticsProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<CalnovoProPreferences> calnovoProPreferencesProvider;

  private final Provider<CalnovoCoroutineDispatchers> dispatchersProvider;

  /**
   * Keeps the providers without calling them, so creating the factory triggers no dependency
   * creation and no failures from it.
   */
  public PdfReaderViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PdfReaderInteractor> interactorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PdfPasswordRepository> pdfPasswordRepositoryProvider,
      Provider<SdkNavigator> sdkNavigatorProvider, Provider<ReaderAnalytics> analyticsProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<CalnovoProPreferences> calnovoProPreferencesProvider,
      Provider<CalnovoCoroutineDispatchers> dispatchersProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.interactorProvider = interactorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pdfPasswordRepositoryProvider = pdfPasswordRepositoryProvider;
    this.sdkNavigatorProvider = sdkNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.calnovoProPreferencesProvider = calnovoProPreferencesProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PdfReaderViewModel get() {
    // Calls get on all ten providers in field order and builds a new view-model each time. The
    // factory keeps no reference to what it returned, so any caching has to happen in the caller
    // or in the providers.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), interactorProvider.get(), userRepositoryProvider.get(), pdfPasswordRepositoryProvider.get(), sdkNavigatorProvider.get(), analyticsProvider.get(), eventManagerProvider.get(), calnovoProPreferencesProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static counterpart of the constructor with an identical parameter order.
   */
  public static PdfReaderViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PdfReaderInteractor> interactorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PdfPasswordRepository> pdfPasswordRepositoryProvider,
      Provider<SdkNavigator> sdkNavigatorProvider, Provider<ReaderAnalytics> analyticsProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<CalnovoProPreferences> calnovoProPreferencesProvider,
      Provider<CalnovoCoroutineDispatchers> dispatchersProvider) {
    return new PdfReaderViewModel_Factory(applicationProvider, savedStateHandleProvider, interactorProvider, userRepositoryProvider, pdfPasswordRepositoryProvider, sdkNavigatorProvider, analyticsProvider, eventManagerProvider, calnovoProPreferencesProvider, dispatchersProvider);
  }

  /**
   * Builds the view-model from concrete values without any providers; each argument is passed to
   * the constructor unchanged and in the same position.
   */
  public static PdfReaderViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, PdfReaderInteractor interactor,
      UserRepository userRepository, PdfPasswordRepository pdfPasswordRepository,
      SdkNavigator sdkNavigator, ReaderAnalytics analytics, EventManager eventManager,
      CalnovoProPreferences calnovoProPreferences, CalnovoCoroutineDispatchers dispatchers) {
    return new PdfReaderViewModel(application, savedStateHandle, interactor, userRepository, pdfPasswordRepository, sdkNavigator, analytics, eventManager, calnovoProPreferences, dispatchers);
  }
}
