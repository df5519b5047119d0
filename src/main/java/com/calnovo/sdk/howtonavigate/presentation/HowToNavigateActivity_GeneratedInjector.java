package com.calnovo.sdk.howtonavigate.presentation;

/**
 * Implemented by the activity component (app/injection2/ReaderActivityComponent): injects a
 * HowToNavigateActivity.
 */
public interface HowToNavigateActivity_GeneratedInjector {
  void injectHowToNavigateActivity(HowToNavigateActivity howToNavigateActivity);
}
