/*
 * Dagger factory for DownloadEventsInteractor. get() resolves an EventManager from the stored
 * provider and passes it to newInstance, which calls the constructor directly. Each get()
 * therefore yields a new interactor.
 */
package com.calnovo.sdk.downloader.domain;

import com.calnovo.sdk.base.presentation.events.EventManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadEventsInteractor_Factory implements Factory {
  private final Provider<EventManager> eventManagerProvider;

  public DownloadEventsInteractor_Factory(Provider<EventManager> eventManagerProvider) {
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public DownloadEventsInteractor get() {
    return newInstance(eventManagerProvider.get());
  }

  public static DownloadEventsInteractor_Factory create(
      Provider<EventManager> eventManagerProvider) {
    return new DownloadEventsInteractor_Factory(eventManagerProvider);
  }

  public static DownloadEventsInteractor newInstance(EventManager eventManager) {
    return new DownloadEventsInteractor(eventManager);
  }
}
