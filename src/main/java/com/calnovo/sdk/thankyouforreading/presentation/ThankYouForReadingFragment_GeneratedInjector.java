package com.calnovo.sdk.thankyouforreading.presentation;

/**
 * Implemented by the fragment component (app/injection2): injects a
 * ThankYouForReadingFragment.
 */
public interface ThankYouForReadingFragment_GeneratedInjector {
  void injectThankYouForReadingFragment(ThankYouForReadingFragment thankYouForReadingFragment);
}
