/*
 * Defines the composition local that carries the app's CalnovoColors, plus two ways of using that
 * palette: mapping it onto a Material Colors set, and overwriting one instance's fields from
 * another. The local has no usable default, so any read outside a provider fails.
 */
package com.calnovo.styles

import androidx.compose.material.Colors
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Because this is a static local, changing the provided value recomposes the whole subtree under
 * the provider, not only the readers.
 */
val LocalColors = staticCompositionLocalOf<CalnovoColors> {
    // The default factory throws IllegalStateException, so a read with no provider above it fails
    // at once.
    error("CalnovoTheme must be provided")
}

/**
 * Converts the Colors to Material Ui Colors.
 */
fun CalnovoColors.toMaterialColors(): Colors {
    // Material's variant slots reuse primary and secondary, and every on-color for filled roles is
    // quinaryText. Background and surface content use primaryText rather than
    // CalnovoColors.onSurface, and isLight is the inverse of isDark.
    return Colors(
        primary = this.primary,
        primaryVariant = this.primary,
        secondary = this.secondary,
        secondaryVariant = this.secondary,
        background = this.background,
        surface = this.surface,
        error = this.error,
        onPrimary = this.quinaryText,
        onSecondary = this.quinaryText,
        onBackground = this.primaryText,
        onSurface = this.primaryText,
        onError = this.quinaryText,
        isLight = !this.isDark
    )
}

/**
 * Copies in place so holders of this instance see the new values through their existing reference.
 * A field added to CalnovoColors that is not copied here keeps its old value.
 */
internal fun CalnovoColors.updateColorsFrom(other: CalnovoColors) {
    // Only the receiver is written and other is only read, so passing the same instance as both
    // leaves every value unchanged.
    this.isDark = other.isDark
    this.primary = other.primary
    this.secondary = other.secondary
    this.successBackground = other.successBackground
    this.successText = other.successText
    this.error = other.error
    this.warning = other.warning
    this.background = other.background
    this.surface = other.surface
    this.menuBackground = other.menuBackground
    this.onSurface = other.onSurface
    this.onSurfaceMedium = other.onSurfaceMedium
    this.onSurfaceDisabled = other.onSurfaceDisabled
    this.primaryText = other.primaryText
    this.secondaryText = other.secondaryText
    this.tertiaryText = other.tertiaryText
    this.quaternaryText = other.quaternaryText
    this.quinaryText = other.quinaryText
    this.activeText = other.activeText
    this.buttonText = other.buttonText
    this.lightShimmer = other.lightShimmer
    this.mediumShimmer = other.mediumShimmer
    this.darkShimmer = other.darkShimmer
    this.buttonBackground = other.buttonBackground
    this.snackbarBackground = other.snackbarBackground
}
