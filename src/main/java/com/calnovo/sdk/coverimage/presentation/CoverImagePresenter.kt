/*
 * Passes the requested cover item to the view together with the reader theme read from preferences
 * at call time; Hilt supplies both dependencies.
 */
package com.calnovo.sdk.coverimage.presentation

import com.calnovo.sdk.coverimage.domain.CoverImageInteractor
import javax.inject.Inject

class CoverImagePresenter @Inject constructor(
  private val interactor: CoverImageInteractor,
  private val view: CoverImageContract.View
) : CoverImageContract.ViewActions {
  override fun loadImage(cover: CoverImageViewItem) {
    view.loadImage(
      cover,
      interactor.getReaderThemeFromPreferences()
    )
  }
}
