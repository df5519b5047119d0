/*
 * Reads the stored reader theme value from the user repository and converts it with
 * getReaderTheme; the presenter calls this on each image load.
 */
package com.calnovo.sdk.coverimage.domain

import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.texttools.presentation.getReaderTheme
import javax.inject.Inject

class CoverImageInteractor @Inject constructor(
  private val userRepository: UserRepository
) {
  fun getReaderThemeFromPreferences(): ReaderTheme = getReaderTheme(userRepository.readerTheme)
}
