package com.calnovo.styles

import androidx.compose.material.Shapes
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Reading this without a provider yields default CalnovoShapes.
 */
val LocalShapes = staticCompositionLocalOf { CalnovoShapes() }

fun CalnovoShapes.toMaterialShapes() = Shapes(
  small = small,
  medium = medium,
  large = large,
)
