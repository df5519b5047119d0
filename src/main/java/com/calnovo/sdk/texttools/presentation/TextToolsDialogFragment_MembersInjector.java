package com.calnovo.sdk.texttools.presentation;

import k9.a_2;

/**
 * Sets the presenter field on a TextToolsDialogFragment that already exists. It never creates the
 * fragment.
 */
public final class TextToolsDialogFragment_MembersInjector implements a_2<TextToolsDialogFragment> {
  private final qr.a_2<TextToolsContract.ViewActions> presenterProvider;

  public TextToolsDialogFragment_MembersInjector(
      qr.a_2<TextToolsContract.ViewActions> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static a_2<TextToolsDialogFragment> create(
      qr.a_2<TextToolsContract.ViewActions> presenterProvider) {
    return new TextToolsDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TextToolsDialogFragment instance) {
    // A new value is taken from presenterProvider on every call, so injecting twice can replace
    // the presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TextToolsDialogFragment instance,
      TextToolsContract.ViewActions presenter) {
    instance.presenter = presenter;
  }
}
