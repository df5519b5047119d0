/*
 * Supplies HtmlReaderContract.View by giving the Activity from the provider to
 * HtmlReaderModule.Companion.provideView, and rejects a null result.
 */
package com.calnovo.sdk.reader.di;

import android.app.Activity;

import com.calnovo.sdk.reader.presentation.HtmlReaderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HtmlReaderModule_Companion_ProvideViewFactory implements Factory<HtmlReaderContract.View> {
  private final Provider<Activity> activityProvider;

  public HtmlReaderModule_Companion_ProvideViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public HtmlReaderContract.View get() {
    return provideView(activityProvider.get());
  }

  public static HtmlReaderModule_Companion_ProvideViewFactory create(
      Provider<Activity> activityProvider) {
    return new HtmlReaderModule_Companion_ProvideViewFactory(activityProvider);
  }

  public static HtmlReaderContract.View provideView(Activity activity) {
    // A null from the companion method throws here, so the failure shows up when the view is
    // injected rather than when it is first used.
    return Preconditions.checkNotNullFromProvides(HtmlReaderModule.Companion.provideView(activity));
  }
}
