/*
 * Dagger members injector that fills three fields of DownloaderService: the presenter, the network
 * change receiver and the event manager. injectMembers resolves each provider and assigns the
 * value through a static inject method. Those methods write the service's fields directly, so the
 * fields must be visible from this package.
 */
package com.calnovo.sdk.downloader.presentation;

import com.calnovo.sdk.base.domain.connectivity.NetworkChangeReceiver;
import com.calnovo.sdk.base.presentation.events.EventManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DownloaderService_MembersInjector implements MembersInjector<DownloaderService> {
  private final Provider<DownloaderServiceContract.UserActionsListener> presenterProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  private final Provider<EventManager> eventManagerProvider;

  public DownloaderService_MembersInjector(
      Provider<DownloaderServiceContract.UserActionsListener> presenterProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<EventManager> eventManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<DownloaderService> create(
      Provider<DownloaderServiceContract.UserActionsListener> presenterProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<EventManager> eventManagerProvider) {
    return new DownloaderService_MembersInjector(presenterProvider, networkChangeReceiverProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(DownloaderService instance) {
    // Fields are set in this order: presenter, then receiver, then event manager. Each provider is
    // resolved just before its field is written.
    injectPresenter(instance, presenterProvider.get());
    injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
  }

  public static void injectPresenter(DownloaderService instance,
      DownloaderServiceContract.UserActionsListener presenter) {
    // Can be called on its own to set this single field with an already-resolved value, without
    // going through a provider.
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
