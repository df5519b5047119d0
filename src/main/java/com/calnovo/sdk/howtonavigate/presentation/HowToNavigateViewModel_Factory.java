/*
 * Builds HowToNavigateViewModel objects from an Application and a ReaderCustomizationInteractor,
 * each taken from its own provider. create() only stores the providers. get() resolves both and
 * hands them to newInstance, which calls the constructor.
 */
package com.calnovo.sdk.howtonavigate.presentation;

import android.app.Application;

import com.calnovo.sdk.reader.domain.ReaderCustomizationInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HowToNavigateViewModel_Factory implements Factory<HowToNavigateViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ReaderCustomizationInteractor> readerCustomizationInteractorProvider;

  public HowToNavigateViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ReaderCustomizationInteractor> readerCustomizationInteractorProvider) {
    this.applicationProvider = applicationProvider;
    this.readerCustomizationInteractorProvider = readerCustomizationInteractorProvider;
  }

  @Override
  public HowToNavigateViewModel get() {
    // No caching happens here: each call builds a new view model and queries both providers again.
    // The dependencies' lifetimes therefore follow the providers' scoping.
    return newInstance(applicationProvider.get(), readerCustomizationInteractorProvider.get());
  }

  public static HowToNavigateViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ReaderCustomizationInteractor> readerCustomizationInteractorProvider) {
    return new HowToNavigateViewModel_Factory(applicationProvider, readerCustomizationInteractorProvider);
  }

  public static HowToNavigateViewModel newInstance(Application application,
      ReaderCustomizationInteractor readerCustomizationInteractor) {
    // Lets a caller that already holds both dependencies build the view model without going
    // through providers.
    return new HowToNavigateViewModel(application, readerCustomizationInteractor);
  }
}
