/*
 * Builds TextToolsPresenter instances for Dagger, pulling the view from its provider on each get()
 * and passing it to the presenter's constructor through newInstance, which can also be called
 * directly with a view already in hand.
 */
package com.calnovo.sdk.texttools.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextToolsPresenter_Factory implements Factory<TextToolsPresenter> {
  private final Provider<TextToolsContract.View> viewProvider;

  public TextToolsPresenter_Factory(Provider<TextToolsContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public TextToolsPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static TextToolsPresenter_Factory create(Provider<TextToolsContract.View> viewProvider) {
    return new TextToolsPresenter_Factory(viewProvider);
  }

  public static TextToolsPresenter newInstance(TextToolsContract.View view) {
    return new TextToolsPresenter(view);
  }
}
