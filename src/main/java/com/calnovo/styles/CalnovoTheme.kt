/*
 * Exposes the current theme colors, shapes and typography by reading the matching composition
 * locals, so it can only be read from composable code.
 */
package com.calnovo.styles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object CalnovoTheme {

    val colors: CalnovoColors
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val shapes: CalnovoShapes
        @Composable
        @ReadOnlyComposable
        get() = LocalShapes.current

    val typography: CalnovoTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current
}
