/*
 * Sets the sharedPreferences field of an already created GalleryActivity. injectMembers pulls the
 * value from the held provider. The static setter lets a caller that already has a
 * SharedPreferences assign it directly.
 */
package com.calnovo.sdk.gallery.presentation;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GalleryActivity_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<GalleryActivity> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GalleryActivity_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(GalleryActivity instance) {
    // The provider is asked again on every call. Whether the same SharedPreferences comes back
    // each time depends on how that provider is scoped.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(GalleryActivity instance,
      SharedPreferences sharedPreferences) {
    // Assigns the field directly, with no null check, so the field must be reachable from this
    // package.
    instance.sharedPreferences = sharedPreferences;
  }
}
