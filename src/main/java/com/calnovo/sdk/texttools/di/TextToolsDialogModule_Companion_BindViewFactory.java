package com.calnovo.sdk.texttools.di;

import androidx.fragment.app.Fragment;

import com.calnovo.sdk.texttools.presentation.TextToolsContract;

import ga.b_2;

import qr.a_2;

/**
 * Each get() takes the current fragment from fragmentProvider and resolves the view from it. No
 * view instance is kept here.
 */
public final class TextToolsDialogModule_Companion_BindViewFactory implements b_2 {
  private final a_2<Fragment> fragmentProvider;

  public TextToolsDialogModule_Companion_BindViewFactory(a_2<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TextToolsContract.View get() {
    return bindView(fragmentProvider.get());
  }

  public static TextToolsDialogModule_Companion_BindViewFactory create(
      a_2<Fragment> fragmentProvider) {
    return new TextToolsDialogModule_Companion_BindViewFactory(fragmentProvider);
  }

  public static TextToolsContract.View bindView(Fragment fragment) {
    TextToolsContract.View view = TextToolsDialogModule.Companion.bindView(fragment);
    // This runs both for get() and for direct callers of bindView.
    es.a_2.i(view);
    return view;
  }
}
