/*
 * Fills the presenter and eventManager fields of a CoverImageFragment that already exists.
 * injectMembers pulls one value from each provider and assigns it through the static helpers. The
 * helpers write the fields directly, so those fields must stay non-private and visible from this
 * package.
 */
package com.calnovo.sdk.coverimage.presentation;

import com.calnovo.sdk.base.presentation.events.EventManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoverImageFragment_MembersInjector implements MembersInjector<CoverImageFragment> {
  private final Provider<CoverImageContract.ViewActions> presenterProvider;

  private final Provider<EventManager> eventManagerProvider;

  public CoverImageFragment_MembersInjector(
      Provider<CoverImageContract.ViewActions> presenterProvider,
      Provider<EventManager> eventManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<CoverImageFragment> create(
      Provider<CoverImageContract.ViewActions> presenterProvider,
      Provider<EventManager> eventManagerProvider) {
    return new CoverImageFragment_MembersInjector(presenterProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(CoverImageFragment instance) {
    // Both fields are set on every call, so injecting the same fragment twice replaces the earlier
    // presenter and event manager.
    injectPresenter(instance, presenterProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
  }

  public static void injectPresenter(CoverImageFragment instance,
      CoverImageContract.ViewActions presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventManager(CoverImageFragment instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
