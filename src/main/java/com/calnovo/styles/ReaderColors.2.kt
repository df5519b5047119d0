package com.calnovo.styles

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * There is no default: reading this outside ReaderTheme throws.
 */
val LocalReaderColors = staticCompositionLocalOf<ReaderColors> {
  error("ReaderTheme must be provided")
}
