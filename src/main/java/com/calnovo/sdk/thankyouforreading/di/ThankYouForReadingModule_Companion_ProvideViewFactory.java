package com.calnovo.sdk.thankyouforreading.di;

import androidx.fragment.app.Fragment;

import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingContract;

import ga.b_2;

import qr.a_2;

/**
 * Each get() resolves the view from the fragment that fragmentProvider returns at that time. No
 * view is held between calls.
 */
public final class ThankYouForReadingModule_Companion_ProvideViewFactory implements b_2 {
  private final a_2<Fragment> fragmentProvider;

  public ThankYouForReadingModule_Companion_ProvideViewFactory(a_2<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ThankYouForReadingContract.View get() {
    return provideView(fragmentProvider.get());
  }

  public static ThankYouForReadingModule_Companion_ProvideViewFactory create(
      a_2<Fragment> fragmentProvider) {
    return new ThankYouForReadingModule_Companion_ProvideViewFactory(fragmentProvider);
  }

  public static ThankYouForReadingContract.View provideView(Fragment fragment) {
    ThankYouForReadingContract.View view = ThankYouForReadingModule.Companion.provideView(fragment);
    // This runs both for get() and for direct provideView calls.
    es.a_2.i(view);
    return view;
  }
}
