package com.calnovo.sdk.reader.presentation;

/**
 * Implemented by the activity component (app/injection2/ReaderActivityComponent): injects a
 * WebViewReaderActivity.
 */
public interface WebViewReaderActivity_GeneratedInjector {
  void injectWebViewReaderActivity(WebViewReaderActivity webViewReaderActivity);
}
