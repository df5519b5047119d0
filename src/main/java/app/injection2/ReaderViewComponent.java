/*
 * Declares the abstract view component type through which ReaderWebView and TocLayout views are
 * injected; it adds no members.
 */
package app.injection2;

import com.calnovo.sdk.reader.presentation.custom.ReaderWebView_GeneratedInjector;
import com.calnovo.sdk.toc.presentation.TocLayout_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ReaderViewComponent implements ReaderWebView_GeneratedInjector, TocLayout_GeneratedInjector, dagger.hilt.android.components.ViewComponent, GeneratedComponent {
}
