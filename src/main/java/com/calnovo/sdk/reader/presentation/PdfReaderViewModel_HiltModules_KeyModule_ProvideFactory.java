/*
 * Exposes the PdfReaderViewModel key string as a Dagger factory and shares one factory instance
 * through a holder class.
 */
package com.calnovo.sdk.reader.presentation;

import dagger.internal.Factory;

public final class PdfReaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PdfReaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  /**
   * Fetches the key from the module and checks it before returning; checkNotNullFromProvides
   * throws if the module returns null.
   */
  public static String provide() {
    String key = PdfReaderViewModel_HiltModules.KeyModule.provide();
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Holder idiom: INSTANCE is created when this nested class is first initialized, which happens
   * on the first create call.
   */
  public static final class InstanceHolder {
    private static final PdfReaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PdfReaderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static PdfReaderViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
