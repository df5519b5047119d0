/*
 * Builds TTSInteractorResourceManager for Dagger from an Application, which newInstance passes to
 * the constructor as its context.
 */
package com.calnovo.sdk.tts.domain.interactor;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TTSInteractorResourceManager_Factory implements Factory<TTSInteractorResourceManager> {
  private final Provider<Application> contextProvider;

  public TTSInteractorResourceManager_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TTSInteractorResourceManager get() {
    // The Application is fetched only when get() runs; create and the constructor just store the
    // provider.
    return newInstance(contextProvider.get());
  }

  public static TTSInteractorResourceManager_Factory create(
      Provider<Application> contextProvider) {
    return new TTSInteractorResourceManager_Factory(contextProvider);
  }

  public static TTSInteractorResourceManager newInstance(Application context) {
    return new TTSInteractorResourceManager(context);
  }
}
