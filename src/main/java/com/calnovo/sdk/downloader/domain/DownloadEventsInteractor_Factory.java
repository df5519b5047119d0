package com.calnovo.sdk.downloader.domain;

import com.calnovo.sdk.base.presentation.events.EventManager;

import ga.b_2;

import qr.a_2;

/**
 * Nothing is cached here, so every get() builds a new DownloadEventsInteractor from the current
 * eventManagerProvider value.
 */
public final class DownloadEventsInteractor_Factory implements b_2 {
  private final a_2<EventManager> eventManagerProvider;

  public DownloadEventsInteractor_Factory(a_2<EventManager> eventManagerProvider) {
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public DownloadEventsInteractor get() {
    return newInstance(eventManagerProvider.get());
  }

  public static DownloadEventsInteractor_Factory create(
      a_2<EventManager> eventManagerProvider) {
    return new DownloadEventsInteractor_Factory(eventManagerProvider);
  }

  /**
   * Static path for direct construction without a provider.
   */
  public static DownloadEventsInteractor newInstance(EventManager eventManager) {
    return new DownloadEventsInteractor(eventManager);
  }
}
