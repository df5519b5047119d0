/*
 * Builds a CalnovoColors palette for Compose from Android color resources, resolved through the
 * given context. A local helper reads each resource, and the whole palette is remembered with the
 * context's Theme object as the key. As a result, recomposition returns the same instance until a
 * different Theme object appears. Darkness is not read from a resource; it is derived from the
 * background color's luminance.
 */
package com.calnovo.styles

import android.content.Context
import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

// Builds CalnovoColors from the color resources of the given context, rebuilt when its theme changes
@Composable
fun rememberColorsFromXml(
    context: Context = LocalContext.current,
): CalnovoColors {

    // ContextCompat.getColor returns a packed ARGB int, which Color(Int) wraps. A missing resource
    // id throws Resources.NotFoundException.
    fun getColor(@ColorRes id: Int): Color =
        Color(ContextCompat.getColor(context, id))

    val resourceTheme = context.theme
    // The block captures the context from its first run, so a new context whose Theme object is
    // the same keeps the earlier palette.
    return remember(resourceTheme) {
        // Background is read first because it fills its own field and also decides isDark below.
        val background = getColor(R.color.backgroundColor)

        // Here luminance runs from 0 to 1. For example, white gives 1.0, so isDark is false, and
        // black gives 0.0, so isDark is true.
        CalnovoColors(
            isDark = background.luminance() < 0.5,
            primary = getColor(R.color.primaryColor),
            secondary = getColor(R.color.secondaryColor),
            successBackground = getColor(R.color.successBackgroundColor),
            successText = getColor(R.color.successTextColor),
            error = getColor(R.color.errorColor),
            warning = getColor(R.color.warningColor),
            background = background,
            surface = getColor(R.color.surfaceColor),
            menuBackground = getColor(R.color.menuBackgroundColor),
            onSurface = getColor(R.color.onSurfaceHighEmphasisColor),
            onSurfaceMedium = getColor(R.color.onSurfaceMediumEmphasisColor),
            onSurfaceDisabled = getColor(R.color.onSurfaceDisabledColor),

            primaryText = getColor(R.color.primaryTextColor),
            secondaryText = getColor(R.color.secondaryTextColor),
            tertiaryText = getColor(R.color.tertiaryTextColor),
            quaternaryText = getColor(R.color.quaternaryTextColor),
            quinaryText = getColor(R.color.quinaryTextColor),
            activeText = getColor(R.color.activeTextColor),
            buttonText = getColor(R.color.buttonTextColor),
            lightShimmer = getColor(R.color.lightShimmerColor),
            mediumShimmer = getColor(R.color.mediumShimmerColor),
            darkShimmer = getColor(R.color.darkShimmerColor),
            buttonBackground = getColor(R.color.buttonBackgroundColor),
            snackbarBackground = getColor(R.color.snackbarBackgroundColor),
        )
    }
}
