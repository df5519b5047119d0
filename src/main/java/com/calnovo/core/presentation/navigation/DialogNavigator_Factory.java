package com.calnovo.core.presentation.navigation;

import android.app.Activity;

import ga.b_2;

import qr.a_2;

/**
 * Each get() asks the provider for an Activity and wraps it in a new DialogNavigator, with nothing
 * cached between calls.
 */
public final class DialogNavigator_Factory implements b_2 {
  private final a_2<Activity> activityProvider;

  public DialogNavigator_Factory(a_2<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogNavigator get() {
    return newInstance(activityProvider.get());
  }

  /**
   * Unlike a no-argument factory, this one holds a provider, so every create() returns a separate
   * instance.
   */
  public static DialogNavigator_Factory create(a_2<Activity> activityProvider) {
    return new DialogNavigator_Factory(activityProvider);
  }

  public static DialogNavigator newInstance(Activity activity) {
    return new DialogNavigator(activity);
  }
}
