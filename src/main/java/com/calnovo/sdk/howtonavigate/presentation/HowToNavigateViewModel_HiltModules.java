/*
 * Holds two module classes for HowToNavigateViewModel: an abstract binding of the view model as a
 * ViewModel, and a key module that returns the view model's fully qualified class name as a
 * string.
 */
package com.calnovo.sdk.howtonavigate.presentation;

import androidx.lifecycle.ViewModel;

public final class HowToNavigateViewModel_HiltModules {
  private HowToNavigateViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HowToNavigateViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calnovo.sdk.howtonavigate.presentation.HowToNavigateViewModel";
    }
  }
}
