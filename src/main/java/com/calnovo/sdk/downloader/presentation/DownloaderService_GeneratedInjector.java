package com.calnovo.sdk.downloader.presentation;

/**
 * Implemented by the service component (app/injection2/ServiceComponentBase): injects a
 * DownloaderService.
 */
public interface DownloaderService_GeneratedInjector {
  void injectDownloaderService(DownloaderService downloaderService);
}
