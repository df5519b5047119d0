package com.calnovo.sdk.reader.presentation;

import ga.b_2;

public final class PdfReaderViewModel_HiltModules_KeyModule_ProvideFactory implements b_2 {
  @Override
  public String get() {
    return provide();
  }

  public static PdfReaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = PdfReaderViewModel_HiltModules.KeyModule.provide();
    es.a_2.i(key);
    return key;
  }

  /**
   * INSTANCE is created once, when instance() first touches this holder class, so create() always
   * returns the same factory, which keeps no state.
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
