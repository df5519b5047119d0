package com.calnovo.sdk.toc.presentation;

/**
 * Implemented by the view component (app/injection2/ReaderViewComponent): injects a
 * TocLayout.
 */
public interface TocLayout_GeneratedInjector {
  void injectTocLayout(TocLayout tocLayout);
}
