package com.calnovo.sdk.thankyouforreading.presentation;

import com.calnovo.sdk.base.presentation.events.EventManager;

import k9.a_2;

/**
 * Fills presenter and eventManager on a ThankYouForReadingFragment that already exists. It never
 * creates the fragment.
 */
public final class ThankYouForReadingFragment_MembersInjector implements a_2<ThankYouForReadingFragment> {
  private final qr.a_2<EventManager> eventManagerProvider;

  private final qr.a_2<ThankYouForReadingContract.ViewActions> presenterProvider;

  public ThankYouForReadingFragment_MembersInjector(
      qr.a_2<ThankYouForReadingContract.ViewActions> presenterProvider,
      qr.a_2<EventManager> eventManagerProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static a_2<ThankYouForReadingFragment> create(
      qr.a_2<ThankYouForReadingContract.ViewActions> presenterProvider,
      qr.a_2<EventManager> eventManagerProvider) {
    return new ThankYouForReadingFragment_MembersInjector(presenterProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(ThankYouForReadingFragment instance) {
    // The presenter is set before the event manager. Each value is taken fresh from its provider
    // on every call.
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
