/*
 * Creates DialogNavigator objects tied to an Activity: get() reads the activity from the provider
 * at call time and passes it to newInstance, so each call builds a new navigator.
 */
package com.calnovo.core.presentation.navigation;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogNavigator_Factory implements Factory {
  private final Provider<Activity> activityProvider;

  public DialogNavigator_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogNavigator get() {
    return newInstance(activityProvider.get());
  }

  public static DialogNavigator_Factory create(Provider<Activity> activityProvider) {
    // Each call makes a new factory, because every factory keeps its own activity provider.
    return new DialogNavigator_Factory(activityProvider);
  }

  public static DialogNavigator newInstance(Activity activity) {
    return new DialogNavigator(activity);
  }
}
