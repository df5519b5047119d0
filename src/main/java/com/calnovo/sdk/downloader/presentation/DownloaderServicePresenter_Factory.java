/*
 * Dagger factory that builds DownloaderServicePresenter from six providers: service actions, the
 * downloader, listener and events interactors, the notification repository and the preferences.
 * The constructor and create only store the providers. get() resolves each provider once and
 * passes the values to newInstance, which calls the presenter constructor directly. Nothing is
 * cached, so every get() produces a new presenter with freshly resolved dependencies.
 */
package com.calnovo.sdk.downloader.presentation;

import com.calnovo.sdk.CalnovoProPreferences;
import com.calnovo.sdk.downloader.domain.DownloadEventsInteractor;
import com.calnovo.sdk.downloader.domain.DownloaderInteractor;
import com.calnovo.sdk.downloader.domain.DownloaderListenerInteractor;
import com.calnovo.sdk.notification.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloaderServicePresenter_Factory implements Factory {
  private final Provider<DownloaderServiceContract.ServiceActions> serviceActionsProvider;

  private final Provider<DownloaderInteractor> downloaderInteractorProvider;

  private final Provider<DownloaderListenerInteractor> downloaderListenerInteractorProvider;

  private final Provider<DownloadEventsInteractor> downloadEventsInteractorProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<CalnovoProPreferences> calnovoProPreferencesProvider;

  /**
   * Providers stay unresolved here, so building the factory creates none of the presenter's
   * dependencies.
   */
  public DownloaderServicePresenter_Factory(
      Provider<DownloaderServiceContract.ServiceActions> serviceActionsProvider,
      Provider<DownloaderInteractor> downloaderInteractorProvider,
      Provider<DownloaderListenerInteractor> downloaderListenerInteractorProvider,
      Provider<DownloadEventsInteractor> downloadEventsInteractorProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<CalnovoProPreferences> calnovoProPreferencesProvider) {
    this.serviceActionsProvider = serviceActionsProvider;
    this.downloaderInteractorProvider = downloaderInteractorProvider;
    this.downloaderListenerInteractorProvider = downloaderListenerInteractorProvider;
    this.downloadEventsInteractorProvider = downloadEventsInteractorProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.calnovoProPreferencesProvider = calnovoProPreferencesProvider;
  }

  @Override
  public DownloaderServicePresenter get() {
    // Providers are resolved left to right in constructor-parameter order. The order must match
    // newInstance's parameter list.
    return newInstance(serviceActionsProvider.get(), downloaderInteractorProvider.get(), downloaderListenerInteractorProvider.get(), downloadEventsInteractorProvider.get(), notificationRepositoryProvider.get(), calnovoProPreferencesProvider.get());
  }

  public static DownloaderServicePresenter_Factory create(
      Provider<DownloaderServiceContract.ServiceActions> serviceActionsProvider,
      Provider<DownloaderInteractor> downloaderInteractorProvider,
      Provider<DownloaderListenerInteractor> downloaderListenerInteractorProvider,
      Provider<DownloadEventsInteractor> downloadEventsInteractorProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<CalnovoProPreferences> calnovoProPreferencesProvider) {
    return new DownloaderServicePresenter_Factory(serviceActionsProvider, downloaderInteractorProvider, downloaderListenerInteractorProvider, downloadEventsInteractorProvider, notificationRepositoryProvider, calnovoProPreferencesProvider);
  }

  public static DownloaderServicePresenter newInstance(
      DownloaderServiceContract.ServiceActions serviceActions,
      DownloaderInteractor downloaderInteractor,
      DownloaderListenerInteractor downloaderListenerInteractor,
      DownloadEventsInteractor downloadEventsInteractor,
      NotificationRepository notificationRepository, CalnovoProPreferences calnovoProPreferences) {
    // Argument order mirrors the presenter constructor. Changing that constructor means updating
    // this call, get() and create together.
    return new DownloaderServicePresenter(serviceActions, downloaderInteractor, downloaderListenerInteractor, downloadEventsInteractor, notificationRepository, calnovoProPreferences);
  }
}
