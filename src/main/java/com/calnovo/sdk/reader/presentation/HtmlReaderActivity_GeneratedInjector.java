package com.calnovo.sdk.reader.presentation;

/**
 * Implemented by the activity component (app/injection2/ReaderActivityComponent): injects a
 * HtmlReaderActivity.
 */
public interface HtmlReaderActivity_GeneratedInjector {
  void injectHtmlReaderActivity(HtmlReaderActivity htmlReaderActivity);
}
