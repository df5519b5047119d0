/*
 * Supplies TocContract.View to Dagger by passing the android View from viewProvider to
 * TocModule.Companion.provideView$readersdk_release and rejecting a null result.
 */
package com.calnovo.sdk.toc.di;

import android.view.View;

import com.calnovo.sdk.toc.presentation.TocContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TocModule_Companion_ProvideView$readersdk_releaseFactory implements Factory<TocContract.View> {
  /**
   * Only the provider is stored, so the android View is not looked up until get() runs.
   */
  private final Provider<View> viewProvider;

  public TocModule_Companion_ProvideView$readersdk_releaseFactory(Provider<View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public TocContract.View get() {
    // The factory keeps no result, so each get() asks the provider and the module again.
    return provideView$readersdk_release(viewProvider.get());
  }

  public static TocModule_Companion_ProvideView$readersdk_releaseFactory create(
      Provider<View> viewProvider) {
    return new TocModule_Companion_ProvideView$readersdk_releaseFactory(viewProvider);
  }

  /**
   * get() routes through here, so both entry points apply the same Preconditions.checkNotNullFromProvides step to the module's
   * result before returning it.
   */
  public static TocContract.View provideView$readersdk_release(View view) {
    TocContract.View providedView = TocModule.Companion.provideView$readersdk_release(view);
    dagger.internal.Preconditions.checkNotNullFromProvides(providedView);
    return providedView;
  }
}
