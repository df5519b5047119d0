/*
 * Supplies the story id as an Integer by passing the Activity from the provider to
 * HtmlReaderModule.Companion.provideStoryId.
 */
package com.calnovo.sdk.reader.di;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HtmlReaderModule_Companion_ProvideStoryIdFactory implements Factory<Integer> {
  private final Provider<Activity> activityProvider;

  public HtmlReaderModule_Companion_ProvideStoryIdFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Integer get() {
    // The int result is boxed for Factory<Integer> and needs no null check. It is recomputed from
    // the current activity on every call.
    return provideStoryId(activityProvider.get());
  }

  public static HtmlReaderModule_Companion_ProvideStoryIdFactory create(
      Provider<Activity> activityProvider) {
    return new HtmlReaderModule_Companion_ProvideStoryIdFactory(activityProvider);
  }

  public static int provideStoryId(Activity activity) {
    return HtmlReaderModule.Companion.provideStoryId(activity);
  }
}
