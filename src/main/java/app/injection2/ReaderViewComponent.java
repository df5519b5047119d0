package app.injection2;

import com.calnovo.sdk.reader.presentation.custom.ReaderWebView_GeneratedInjector;
import com.calnovo.sdk.toc.presentation.TocLayout_GeneratedInjector;

import generated.GeneratedComponent;

/**
 * Abstract; covers injection for the custom reader web view and TOC layout.
 */
public abstract class ReaderViewComponent implements ReaderWebView_GeneratedInjector, TocLayout_GeneratedInjector, GeneratedComponent {
}
