/*
 * Builds a CoverImagePresenter from a CoverImageInteractor and a CoverImageContract.View for
 * Dagger. get resolves both providers on each call and hands them to newInstance. Because of this,
 * the presenter receives its view through the constructor rather than through a setter.
 */
package com.calnovo.sdk.coverimage.presentation;

import com.calnovo.sdk.coverimage.domain.CoverImageInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoverImagePresenter_Factory implements Factory {
  private final Provider<CoverImageInteractor> interactorProvider;

  private final Provider<CoverImageContract.View> viewProvider;

  public CoverImagePresenter_Factory(Provider<CoverImageInteractor> interactorProvider,
      Provider<CoverImageContract.View> viewProvider) {
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CoverImagePresenter get() {
    // Each call builds a new presenter with freshly resolved dependencies.
    return newInstance(interactorProvider.get(), viewProvider.get());
  }

  public static CoverImagePresenter_Factory create(
      Provider<CoverImageInteractor> interactorProvider,
      Provider<CoverImageContract.View> viewProvider) {
    return new CoverImagePresenter_Factory(interactorProvider, viewProvider);
  }

  public static CoverImagePresenter newInstance(CoverImageInteractor interactor,
      CoverImageContract.View view) {
    return new CoverImagePresenter(interactor, view);
  }
}
