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

import ga.b_2;
import qr.a_2;

/**
 * Produces a new PdfReaderViewModel on every get(). The ten fields are kept as given and resolved
 * only when get() runs.
 */
public final class PdfReaderViewModel_Factory implements b_2 {
  private final a_2<Application> applicationProvider;

  private final a_2<SavedStateHandle> savedStateHandleProvider;

  private final a_2<PdfReaderInteractor> interactorProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<PdfPasswordRepository> pdfPasswordRepositoryProvider;

  private final a_2<SdkNavigator> sdkNavigatorProvider;

  private final a_2<ReaderAnalytics> analyticsProvider;

  private final a_2<EventManager> eventManagerProvider;

  private final a_2<CalnovoProPreferences> calnovoProPreferencesProvider;

  private final a_2<CalnovoCoroutineDispatchers> dispatchersProvider;

  public PdfReaderViewModel_Factory(a_2<Application> applicationProvider,
      a_2<SavedStateHandle> savedStateHandleProvider,
      a_2<PdfReaderInteractor> interactorProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<PdfPasswordRepository> pdfPasswordRepositoryProvider,
      a_2<SdkNavigator> sdkNavigatorProvider, a_2<ReaderAnalytics> analyticsProvider,
      a_2<EventManager> eventManagerProvider,
      a_2<CalnovoProPreferences> calnovoProPreferencesProvider,
      a_2<CalnovoCoroutineDispatchers> dispatchersProvider) {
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
    // All ten fields are resolved on each call, in constructor order. Each view model gets
    // whatever the fields yield at that moment, not values captured when the factory was made.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), interactorProvider.get(), userRepositoryProvider.get(), pdfPasswordRepositoryProvider.get(), sdkNavigatorProvider.get(), analyticsProvider.get(), eventManagerProvider.get(), calnovoProPreferencesProvider.get(), dispatchersProvider.get());
  }

  /**
   * Only forwards to the constructor, and the parameter list must stay identical to it and to the
   * fields.
   */
  public static PdfReaderViewModel_Factory create(a_2<Application> applicationProvider,
      a_2<SavedStateHandle> savedStateHandleProvider,
      a_2<PdfReaderInteractor> interactorProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<PdfPasswordRepository> pdfPasswordRepositoryProvider,
      a_2<SdkNavigator> sdkNavigatorProvider, a_2<ReaderAnalytics> analyticsProvider,
      a_2<EventManager> eventManagerProvider,
      a_2<CalnovoProPreferences> calnovoProPreferencesProvider,
      a_2<CalnovoCoroutineDispatchers> dispatchersProvider) {
    return new PdfReaderViewModel_Factory(applicationProvider, savedStateHandleProvider, interactorProvider, userRepositoryProvider, pdfPasswordRepositoryProvider, sdkNavigatorProvider, analyticsProvider, eventManagerProvider, calnovoProPreferencesProvider, dispatchersProvider);
  }

  /**
   * Direct construction from resolved values, without the fields. The order mirrors
   * PdfReaderViewModel's constructor, so a new dependency has to be threaded through the fields,
   * the constructor, create, get() and this method.
   */
  public static PdfReaderViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, PdfReaderInteractor interactor,
      UserRepository userRepository, PdfPasswordRepository pdfPasswordRepository,
      SdkNavigator sdkNavigator, ReaderAnalytics analytics, EventManager eventManager,
      CalnovoProPreferences calnovoProPreferences, CalnovoCoroutineDispatchers dispatchers) {
    return new PdfReaderViewModel(application, savedStateHandle, interactor, userRepository, pdfPasswordRepository, sdkNavigator, analytics, eventManager, calnovoProPreferences, dispatchers);
  }
}
