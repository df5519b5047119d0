package com.calnovo.sdk.downloader.presentation;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_DownloaderService extends Service implements GeneratedComponentManagerHolder {
  /**
   * volatile lets the double-checked lock below publish a fully built manager to other threads.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  // This is set to true after injection has occurred.
  // Makes sure injection only happens once
  private boolean injected = false;

  /**
   * Returns the component manager, creating it lazily.
   */
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager for this service.
   */
  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  public void inject() {
    // The flag is checked and set without a lock, so only the first call on an instance injects.
    if (!injected) {
      injected = true;
      ((DownloaderService_GeneratedInjector) generatedComponent()).injectDownloaderService((DownloaderService) this);
    }
  }
}
