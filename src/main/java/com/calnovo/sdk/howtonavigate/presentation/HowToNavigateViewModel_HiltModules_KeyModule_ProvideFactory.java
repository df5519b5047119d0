/*
 * Serves the HowToNavigateViewModel key string as a Factory. It delegates to KeyModule.provide and
 * throws if that returns null. create() hands out a single shared instance from a holder class.
 */
package com.calnovo.sdk.howtonavigate.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HowToNavigateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HowToNavigateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HowToNavigateViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder only when create() first reads INSTANCE, which gives a lazy,
   * thread-safe singleton without explicit locking.
   */
  public static final class InstanceHolder {
    private static final HowToNavigateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HowToNavigateViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
