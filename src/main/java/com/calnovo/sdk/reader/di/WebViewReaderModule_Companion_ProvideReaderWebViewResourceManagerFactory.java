/*
 * Builds a ReaderWebViewResourceManager from the Activity supplied by the provider, by delegating
 * to WebViewReaderModule.Companion and rejecting a null result. create() only stores the provider;
 * the activity is not requested until get() runs.
 */
package com.calnovo.sdk.reader.di;

import android.app.Activity;

import com.calnovo.sdk.reader.domain.ReaderWebViewResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebViewReaderModule_Companion_ProvideReaderWebViewResourceManagerFactory implements Factory<ReaderWebViewResourceManager> {
  private final Provider<Activity> activityProvider;

  public WebViewReaderModule_Companion_ProvideReaderWebViewResourceManagerFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ReaderWebViewResourceManager get() {
    // Every call fetches the activity and asks the companion method again. Whether the same
    // manager is returned depends on that method and on any scoping the component applies.
    return provideReaderWebViewResourceManager(activityProvider.get());
  }

  public static WebViewReaderModule_Companion_ProvideReaderWebViewResourceManagerFactory create(
      Provider<Activity> activityProvider) {
    return new WebViewReaderModule_Companion_ProvideReaderWebViewResourceManagerFactory(activityProvider);
  }

  public static ReaderWebViewResourceManager provideReaderWebViewResourceManager(
      Activity activity) {
    // checkNotNullFromProvides throws rather than return null, so a missing manager fails at
    // injection time.
    return Preconditions.checkNotNullFromProvides(WebViewReaderModule.Companion.provideReaderWebViewResourceManager(activity));
  }
}
