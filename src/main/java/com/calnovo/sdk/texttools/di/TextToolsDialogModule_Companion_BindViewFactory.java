/*
 * Supplies TextToolsContract.View objects to Dagger: get() takes the current Fragment from its
 * provider and passes it to the module companion's bindView. The static bindView can also be
 * called directly without a factory instance.
 */
package com.calnovo.sdk.texttools.di;

import androidx.fragment.app.Fragment;

import com.calnovo.sdk.texttools.presentation.TextToolsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextToolsDialogModule_Companion_BindViewFactory implements Factory<TextToolsContract.View> {
  private final Provider<Fragment> fragmentProvider;

  public TextToolsDialogModule_Companion_BindViewFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TextToolsContract.View get() {
    return bindView(fragmentProvider.get());
  }

  public static TextToolsDialogModule_Companion_BindViewFactory create(
      Provider<Fragment> fragmentProvider) {
    return new TextToolsDialogModule_Companion_BindViewFactory(fragmentProvider);
  }

  public static TextToolsContract.View bindView(Fragment fragment) {
    TextToolsContract.View view = TextToolsDialogModule.Companion.bindView(fragment);
    // Throws a NullPointerException if the companion method returned null, so a null view never
    // reaches a consumer of this binding.
    dagger.internal.Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
