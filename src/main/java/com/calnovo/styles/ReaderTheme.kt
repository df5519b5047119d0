package com.calnovo.styles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember

/**
 * Provides reader colors to the content inside CalnovoTheme.
 */
@Composable
fun ReaderTheme(
  colors: ReaderColors,
  typography: CalnovoTypography = CalnovoTypography.RobotoFlex,
  shapes: CalnovoShapes = CalnovoShapes(),
  content: @Composable () -> Unit,
) {
  // Keep one instance across recompositions and refresh its values from the given colors.
  val readerColors = remember { colors.copy() }.apply { updateColorsFrom(colors) }

  CompositionLocalProvider(
    LocalReaderColors provides readerColors,
  ) {
    // CalnovoTheme takes the caller's calnovoColors, not the remembered copy.
    CalnovoTheme(
      colors.calnovoColors,
      typography,
      shapes,
      content
    )
  }
}
