/*
 * Fills the presenter and eventManager fields of a ThankYouForReadingFragment. injectMembers draws
 * one value from each provider and writes it through the matching static setter, presenter first
 * and then the event manager. Either static setter can also be used on its own to set one field.
 */
package com.calnovo.sdk.thankyouforreading.presentation;

import javax.inject.Provider;

import com.calnovo.sdk.base.presentation.events.EventManager;

import dagger.MembersInjector;

public final class ThankYouForReadingFragment_MembersInjector implements MembersInjector<ThankYouForReadingFragment> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ThankYouForReadingContract.ViewActions> presenterProvider;

  /**
   * The parameter order (presenter, then event manager) differs from the field order. Passing the
   * two swapped would not compile, because their type arguments differ.
   */
  public ThankYouForReadingFragment_MembersInjector(
      Provider<ThankYouForReadingContract.ViewActions> presenterProvider,
      Provider<EventManager> eventManagerProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ThankYouForReadingFragment> create(
      Provider<ThankYouForReadingContract.ViewActions> presenterProvider,
      Provider<EventManager> eventManagerProvider) {
    return new ThankYouForReadingFragment_MembersInjector(presenterProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(ThankYouForReadingFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
  }

  public static void injectEventManager(ThankYouForReadingFragment instance,
      EventManager eventManager) {
    instance.eventManager = eventManager;
  }

  public static void injectPresenter(ThankYouForReadingFragment instance,
      ThankYouForReadingContract.ViewActions presenter) {
    instance.presenter = presenter;
  }
}
