package com.calnovo.sdk.article.presentation.viewmodel;

import com.calnovo.sdk.CalnovoProPreferences;

import ga.b_2;

import qr.a_2;

public final class UnlockArticleCardViewModel_Factory implements b_2 {
  private final a_2<CalnovoProPreferences> calnovoProPreferencesProvider;

  public UnlockArticleCardViewModel_Factory(
      a_2<CalnovoProPreferences> calnovoProPreferencesProvider) {
    this.calnovoProPreferencesProvider = calnovoProPreferencesProvider;
  }

  @Override
  public UnlockArticleCardViewModel get() {
    // A new view model is built on every call, and the preferences are read from their provider
    // each time.
    return newInstance(calnovoProPreferencesProvider.get());
  }

  public static UnlockArticleCardViewModel_Factory create(
      a_2<CalnovoProPreferences> calnovoProPreferencesProvider) {
    return new UnlockArticleCardViewModel_Factory(calnovoProPreferencesProvider);
  }

  /**
   * Static entry point that builds the view model from a preferences instance that has already
   * been obtained.
   */
  public static UnlockArticleCardViewModel newInstance(
      CalnovoProPreferences calnovoProPreferences) {
    return new UnlockArticleCardViewModel(calnovoProPreferences);
  }
}
