/*
 * Reads the reader's display settings from the user repository and builds the navigation tips that
 * the reader configuration allows. Each getter queries the repository on every access, so it
 * reflects the latest stored value.
 */
package com.calnovo.sdk.reader.domain

import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.texttools.presentation.ReaderTheme

class ReaderCustomizationInteractor(
  private val userRepository: UserRepository,
  private val readerConfigurationRepository: ReaderConfigurationRepository,
) {

  val currentBrightness: Int
    get() = userRepository.readerScreenBrightness

  val currentFontSize: Float
    get() = userRepository.readerFontSize

  /**
   * Any stored value that matches none of the four themes falls back to LIGHT.
   */
  val currentTheme: ReaderTheme
    get() = when (userRepository.readerTheme) {
      ReaderTheme.LIGHT.value -> ReaderTheme.LIGHT
      ReaderTheme.DARK.value -> ReaderTheme.DARK
      ReaderTheme.GREY.value -> ReaderTheme.GREY
      ReaderTheme.SEPIA.value -> ReaderTheme.SEPIA
      else -> {
        ReaderTheme.LIGHT
      }
    }

  /**
   * These compare the raw stored value, so with an unrecognised value all four are false while
   * currentTheme reports LIGHT.
   */
  val isReaderLightThemeSelected: Boolean
    get() = ReaderTheme.LIGHT.value == userRepository.readerTheme
  val isReaderDarkThemeSelected: Boolean
    get() = ReaderTheme.DARK.value == userRepository.readerTheme
  val isReaderGreyThemeSelected: Boolean
    get() = ReaderTheme.GREY.value == userRepository.readerTheme
  val isReaderSepiaThemeSelected: Boolean
    get() = ReaderTheme.SEPIA.value == userRepository.readerTheme

  /**
   * Tap and text-tools tips are always added, the bookmark tip only when bookmarks are enabled.
   * Swipe and content overview need text reading mode, and the text and PDF mode tips need both
   * text and PDF reading modes.
   */
  fun getHowToNavigateOptions(): List<HowToNavigateOption> = mutableListOf<HowToNavigateOption>().apply {
    add(HowToNavigateOption.TAP_ON)
    if (readerConfigurationRepository.isBookmarksEnabled()) {
      add(HowToNavigateOption.BOOKMARK)
    }
    add(HowToNavigateOption.TEXT_TOOLS)
    if (readerConfigurationRepository.isTextReadingModeEnabled()) {
      add(HowToNavigateOption.SWIPE)
      add(HowToNavigateOption.CONTENT_OVERVIEW)
      if (readerConfigurationRepository.isPdfReadingModeEnabled()) {
        add(HowToNavigateOption.TEXT_MODE)
        add(HowToNavigateOption.PDF_MODE)
      }
    }
  }

  enum class HowToNavigateOption {
    TAP_ON,
    SWIPE,
    PDF_MODE,
    TEXT_MODE,
    TEXT_TOOLS,
    BOOKMARK,
    CONTENT_OVERVIEW,
  }
}
