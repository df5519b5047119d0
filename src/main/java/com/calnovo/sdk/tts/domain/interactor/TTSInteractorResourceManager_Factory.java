package com.calnovo.sdk.tts.domain.interactor;

import android.app.Application;

import ga.b_2;

import qr.a_2;

/**
 * The provider is named contextProvider but yields the Application. Each get() builds a new
 * resource manager around it.
 */
public final class TTSInteractorResourceManager_Factory implements b_2 {
  private final a_2<Application> contextProvider;

  public TTSInteractorResourceManager_Factory(a_2<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TTSInteractorResourceManager get() {
    return newInstance(contextProvider.get());
  }

  public static TTSInteractorResourceManager_Factory create(
      a_2<Application> contextProvider) {
    return new TTSInteractorResourceManager_Factory(contextProvider);
  }

  public static TTSInteractorResourceManager newInstance(Application context) {
    return new TTSInteractorResourceManager(context);
  }
}
