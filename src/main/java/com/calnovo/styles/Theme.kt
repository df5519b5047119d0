/*
 * Wraps content in the Calnovo theme: one remembered color set, refreshed from the colors argument
 * on each composition, is exposed with typography and shapes through composition locals, then all
 * three are converted for a nested MaterialTheme.
 */
package com.calnovo.styles

import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember

/**
 * The central entry point for the Calnovo Design System.
 * Provides CompositionLocal values and applies local themes.
 * Bridges to MaterialTheme transparently.
 */
@Composable
fun CalnovoTheme(
    colors: CalnovoColors = rememberColorsFromXml(),
    typography: CalnovoTypography = CalnovoTypography.RobotoFlex,
    shapes: CalnovoShapes = CalnovoShapes(),
    content: @Composable () -> Unit
) {
    // The copy is made only on first composition and the same instance is kept across
    // recompositions.
    val currentColors = remember { colors.copy() }
    // Each recomposition hands the latest colors argument to the kept instance.
    currentColors.updateColorsFrom(colors)

    // Content color defaults to primaryText, so untinted Material content uses it.
    CompositionLocalProvider(
        LocalColors provides currentColors,
        LocalTypography provides typography,
        LocalShapes provides shapes,
        LocalContentColor provides currentColors.primaryText
    ) {
        // Nesting inside the provider lets Material components and Calnovo readers share one set
        // of values.
        MaterialTheme(
            colors = currentColors.toMaterialColors(),
            typography = typography.toMaterialTypography(),
            shapes = shapes.toMaterialShapes(),
            content = content
        )
    }
}
