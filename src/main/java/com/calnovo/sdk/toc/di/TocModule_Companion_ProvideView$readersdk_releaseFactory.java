package com.calnovo.sdk.toc.di;

import android.view.View;

import com.calnovo.sdk.toc.presentation.TocContract;

import ga.b_2;

import qr.a_2;

/**
 * Adapts the TocModule companion method for injection. Each get() resolves the Android View again
 * and turns it into a TocContract.View.
 */
public final class TocModule_Companion_ProvideView$readersdk_releaseFactory implements b_2 {
  private final a_2<View> viewProvider;

  public TocModule_Companion_ProvideView$readersdk_releaseFactory(a_2<View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public TocContract.View get() {
    return provideView$readersdk_release(viewProvider.get());
  }

  public static TocModule_Companion_ProvideView$readersdk_releaseFactory create(
      a_2<View> viewProvider) {
    return new TocModule_Companion_ProvideView$readersdk_releaseFactory(viewProvider);
  }

  /**
   * get() routes through here, so both entry points apply the same es.a_2.i step to the module's
   * result before returning it.
   */
  public static TocContract.View provideView$readersdk_release(View view) {
    TocContract.View providedView = TocModule.Companion.provideView$readersdk_release(view);
    es.a_2.i(providedView);
    return providedView;
  }
}
