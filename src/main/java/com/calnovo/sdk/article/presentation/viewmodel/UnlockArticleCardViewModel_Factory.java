/*
 * Creates UnlockArticleCardViewModel instances from the CalnovoProPreferences read through the
 * held provider on each get() call. create() wraps the provider in a factory. newInstance() builds
 * a view model from preferences the caller already holds, and get() uses it too.
 */
package com.calnovo.sdk.article.presentation.viewmodel;

import com.calnovo.sdk.CalnovoProPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnlockArticleCardViewModel_Factory implements Factory<UnlockArticleCardViewModel> {
  private final Provider<CalnovoProPreferences> calnovoProPreferencesProvider;

  public UnlockArticleCardViewModel_Factory(
      Provider<CalnovoProPreferences> calnovoProPreferencesProvider) {
    this.calnovoProPreferencesProvider = calnovoProPreferencesProvider;
  }

  @Override
  public UnlockArticleCardViewModel get() {
    // Every call constructs a separate view model object and queries the preferences provider
    // again.
    return newInstance(calnovoProPreferencesProvider.get());
  }

  public static UnlockArticleCardViewModel_Factory create(
      Provider<CalnovoProPreferences> calnovoProPreferencesProvider) {
    return new UnlockArticleCardViewModel_Factory(calnovoProPreferencesProvider);
  }

  public static UnlockArticleCardViewModel newInstance(
      CalnovoProPreferences calnovoProPreferences) {
    return new UnlockArticleCardViewModel(calnovoProPreferences);
  }
}
