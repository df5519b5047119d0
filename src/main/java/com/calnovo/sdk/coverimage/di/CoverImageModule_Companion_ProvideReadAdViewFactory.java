/*
 * Supplies the cover-image View contract for Dagger by passing the injected Fragment to
 * CoverImageModule.Companion.provideReadAdView. get resolves the fragment through its provider and
 * delegates to the static provideReadAdView, which direct callers can also use.
 */
package com.calnovo.sdk.coverimage.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import com.calnovo.sdk.coverimage.presentation.CoverImageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoverImageModule_Companion_ProvideReadAdViewFactory implements Factory {
  private final Provider<Fragment> fragmentProvider;

  public CoverImageModule_Companion_ProvideReadAdViewFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CoverImageContract.View get() {
    return provideReadAdView(fragmentProvider.get());
  }

  public static CoverImageModule_Companion_ProvideReadAdViewFactory create(
      Provider<Fragment> fragmentProvider) {
    return new CoverImageModule_Companion_ProvideReadAdViewFactory(fragmentProvider);
  }

  public static CoverImageContract.View provideReadAdView(Fragment fragment) {
    CoverImageContract.View view = CoverImageModule.Companion.provideReadAdView(fragment);
    // Throws rather than returning null, so a module method that yields null fails at injection
    // time instead of when the view is first used.
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
