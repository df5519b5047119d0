package com.calnovo.sdk.downloader.presentation;

import com.calnovo.sdk.base.domain.connectivity.NetworkChangeReceiver;
import com.calnovo.sdk.base.presentation.events.EventManager;

import dagger.MembersInjector;

/**
 * Fills the presenter, networkChangeReceiver and eventManager fields of an existing
 * DownloaderService. Those fields must stay visible to this package, because the static inject
 * methods assign them directly.
 */
public final class DownloaderService_MembersInjector implements MembersInjector<DownloaderService> {
  private final qr.MembersInjector<DownloaderServiceContract.UserActionsListener> presenterProvider;

  private final qr.MembersInjector<NetworkChangeReceiver> networkChangeReceiverProvider;

  private final qr.MembersInjector<EventManager> eventManagerProvider;

  public DownloaderService_MembersInjector(
      qr.MembersInjector<DownloaderServiceContract.UserActionsListener> presenterProvider,
      qr.MembersInjector<NetworkChangeReceiver> networkChangeReceiverProvider,
      qr.MembersInjector<EventManager> eventManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<DownloaderService> create(
      qr.MembersInjector<DownloaderServiceContract.UserActionsListener> presenterProvider,
      qr.MembersInjector<NetworkChangeReceiver> networkChangeReceiverProvider,
      qr.MembersInjector<EventManager> eventManagerProvider) {
    return new DownloaderService_MembersInjector(presenterProvider, networkChangeReceiverProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(DownloaderService instance) {
    injectPresenter(instance, presenterProvider.get());
    injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
  }

  public static void injectPresenter(DownloaderService instance,
      DownloaderServiceContract.UserActionsListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectNetworkChangeReceiver(DownloaderService instance,
      NetworkChangeReceiver networkChangeReceiver) {
    instance.networkChangeReceiver = networkChangeReceiver;
  }

  public static void injectEventManager(DownloaderService instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
