/*
 * Supplies a NotificationRepository by passing the Application from its provider to ReaderModule's
 * provideNotificationRepository. get does that lookup on each call and goes through the static
 * provideNotificationRepository. The static method can also be called directly with an
 * Application, and it rejects a null result with an exception.
 */
package com.calnovo.sdk.base.di;

import android.app.Application;

import com.calnovo.sdk.notification.NotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReaderModule_ProvideNotificationRepositoryFactory implements Factory<NotificationRepository> {
  private final ReaderModule module;

  private final Provider<Application> applicationProvider;

  public ReaderModule_ProvideNotificationRepositoryFactory(ReaderModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationRepository get() {
    // No instance is kept between calls, so each get runs the module method again.
    return provideNotificationRepository(module, applicationProvider.get());
  }

  public static ReaderModule_ProvideNotificationRepositoryFactory create(ReaderModule module,
      Provider<Application> applicationProvider) {
    return new ReaderModule_ProvideNotificationRepositoryFactory(module, applicationProvider);
  }

  public static NotificationRepository provideNotificationRepository(ReaderModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationRepository(application));
  }
}
