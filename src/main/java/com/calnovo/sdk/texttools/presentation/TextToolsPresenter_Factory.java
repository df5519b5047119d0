package com.calnovo.sdk.texttools.presentation;

import ga.b_2;

import qr.a_2;

/**
 * Builds a new TextToolsPresenter on every get(). The view is read from viewProvider at that
 * moment, not when the factory is built.
 */
public final class TextToolsPresenter_Factory implements b_2 {
  private final a_2<TextToolsContract.View> viewProvider;

  public TextToolsPresenter_Factory(a_2<TextToolsContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public TextToolsPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static TextToolsPresenter_Factory create(a_2<TextToolsContract.View> viewProvider) {
    return new TextToolsPresenter_Factory(viewProvider);
  }

  public static TextToolsPresenter newInstance(TextToolsContract.View view) {
    return new TextToolsPresenter(view);
  }
}
