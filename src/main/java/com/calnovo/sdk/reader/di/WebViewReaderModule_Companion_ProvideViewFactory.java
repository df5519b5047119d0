/*
 * Supplies ReaderWebViewContract.View from an android.view.View obtained through the provider. It
 * delegates to WebViewReaderModule.Companion.provideView and refuses a null result.
 */
package com.calnovo.sdk.reader.di;

import android.view.View;

import com.calnovo.sdk.reader.presentation.ReaderWebViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebViewReaderModule_Companion_ProvideViewFactory implements Factory<ReaderWebViewContract.View> {
  private final Provider<View> viewProvider;

  public WebViewReaderModule_Companion_ProvideViewFactory(Provider<View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ReaderWebViewContract.View get() {
    // The input is a View, not an Activity, so whatever builds this factory must be able to
    // provide a View; that View is requested again on each call.
    return provideView(viewProvider.get());
  }

  public static WebViewReaderModule_Companion_ProvideViewFactory create(
      Provider<View> viewProvider) {
    return new WebViewReaderModule_Companion_ProvideViewFactory(viewProvider);
  }

  public static ReaderWebViewContract.View provideView(View view) {
    return Preconditions.checkNotNullFromProvides(WebViewReaderModule.Companion.provideView(view));
  }
}
