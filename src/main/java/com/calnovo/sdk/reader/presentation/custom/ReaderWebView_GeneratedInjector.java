package com.calnovo.sdk.reader.presentation.custom;

/**
 * Implemented by the view component (app/injection2/ReaderViewComponent): injects a
 * ReaderWebView.
 */
public interface ReaderWebView_GeneratedInjector {
  void injectReaderWebView(ReaderWebView readerWebView);
}
