/*
 * Supplies ThankYouForReadingContract.View objects to Dagger: get() takes the current Fragment
 * from its provider and hands it to the module companion's provideView. The result is checked
 * before it is returned, and the static provideView can be used without a factory instance.
 */
package com.calnovo.sdk.thankyouforreading.di;

import androidx.fragment.app.Fragment;

import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThankYouForReadingModule_Companion_ProvideViewFactory implements Factory<ThankYouForReadingContract.View> {
  private final Provider<Fragment> fragmentProvider;

  public ThankYouForReadingModule_Companion_ProvideViewFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ThankYouForReadingContract.View get() {
    return provideView(fragmentProvider.get());
  }

  public static ThankYouForReadingModule_Companion_ProvideViewFactory create(
      Provider<Fragment> fragmentProvider) {
    return new ThankYouForReadingModule_Companion_ProvideViewFactory(fragmentProvider);
  }

  public static ThankYouForReadingContract.View provideView(Fragment fragment) {
    ThankYouForReadingContract.View view = ThankYouForReadingModule.Companion.provideView(fragment);
    // Throws a NullPointerException if the companion method returned null, so consumers of this
    // binding never receive null.
    dagger.internal.Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
