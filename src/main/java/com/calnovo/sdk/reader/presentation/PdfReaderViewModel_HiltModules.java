/*
 * Groups two Hilt pieces for PdfReaderViewModel: a key string naming the view-model class, and an
 * abstract binding that offers the view-model as a plain ViewModel.
 */
package com.calnovo.sdk.reader.presentation;

import androidx.lifecycle.ViewModel;

public final class PdfReaderViewModel_HiltModules {
  private PdfReaderViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calnovo.sdk.reader.presentation.PdfReaderViewModel";
    }
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PdfReaderViewModel vm);
  }
}
