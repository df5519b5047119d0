/*
 * Sets the presenter field of a TextToolsDialogFragment for Dagger: injectMembers asks the
 * provider for a ViewActions instance and hands it to the static injectPresenter, which writes it
 * straight into the field.
 */
package com.calnovo.sdk.texttools.presentation;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TextToolsDialogFragment_MembersInjector implements MembersInjector<TextToolsDialogFragment> {
  private final Provider<TextToolsContract.ViewActions> presenterProvider;

  public TextToolsDialogFragment_MembersInjector(
      Provider<TextToolsContract.ViewActions> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TextToolsDialogFragment> create(
      Provider<TextToolsContract.ViewActions> presenterProvider) {
    return new TextToolsDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TextToolsDialogFragment instance) {
    // get() runs on each injection, so whether fragments share one presenter depends on how the
    // provider's binding is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TextToolsDialogFragment instance,
      TextToolsContract.ViewActions presenter) {
    instance.presenter = presenter;
  }
}
