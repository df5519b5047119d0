package com.calnovo.sdk.reader.presentation;

/**
 * Implemented by the activity component (app/injection2/ReaderActivityComponent): injects a
 * PdfReaderActivity.
 */
public interface PdfReaderActivity_GeneratedInjector {
  void injectPdfReaderActivity(PdfReaderActivity pdfReaderActivity);
}
