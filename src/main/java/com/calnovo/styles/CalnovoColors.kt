/*
 * Holds an app colour palette as Compose snapshot state: a dark-mode flag plus 24 named colours.
 * Each property reads from its own mutableStateOf holder, so composables that read a colour are
 * invalidated when that colour is set to a different value. Setters are internal, so code inside
 * this module can update an existing palette in place, while other callers can only read it or
 * derive a new one through copy. The companion object provides two ready-made palettes, Light and
 * Dark, built through the same constructor.
 */
package com.calnovo.styles

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

/**
 * Every property is backed by snapshot state, so Compose is notified whenever one changes. That
 * lets an instance be kept and updated in place instead of being replaced on each change.
 */
@Stable
class CalnovoColors(
    isDark: Boolean,
    primary: Color,
    secondary: Color,
    successBackground: Color,
    successText: Color,
    error: Color,
    warning: Color,
    background: Color,
    surface: Color,
    menuBackground: Color,
    onSurface: Color,
    onSurfaceMedium: Color,
    onSurfaceDisabled: Color,
    primaryText: Color,
    secondaryText: Color,
    tertiaryText: Color,
    quaternaryText: Color,
    quinaryText: Color,
    activeText: Color,
    buttonText: Color,
    lightShimmer: Color,
    mediumShimmer: Color,
    darkShimmer: Color,
    buttonBackground: Color,
    snackbarBackground: Color,
) {
    /**
     * With structuralEqualityPolicy, setting a value equal to the current one, such as false
     * replacing false, is not a change, and no reader is invalidated. Only a different value
     * triggers recomposition of the composables that read it.
     */
    var isDark by mutableStateOf(isDark, structuralEqualityPolicy())
        internal set

    /**
     * Each colour has its own state holder, so setting primary invalidates only the readers of
     * primary, not readers of the other colours.
     */
    var primary by mutableStateOf(primary, structuralEqualityPolicy())
        internal set
    var secondary by mutableStateOf(secondary, structuralEqualityPolicy())
        internal set
    var successBackground by mutableStateOf(successBackground, structuralEqualityPolicy())
        internal set
    var successText by mutableStateOf(successText, structuralEqualityPolicy())
        internal set
    var error by mutableStateOf(error, structuralEqualityPolicy())
        internal set
    var warning by mutableStateOf(warning, structuralEqualityPolicy())
        internal set

    /**
     * The background, surface and menu colours follow the same pattern: internal writes, public
     * reads, and structural equality deciding whether a write counts as a change.
     */
    var background by mutableStateOf(background, structuralEqualityPolicy())
        internal set
    var surface by mutableStateOf(surface, structuralEqualityPolicy())
        internal set
    var menuBackground by mutableStateOf(menuBackground, structuralEqualityPolicy())
        internal set

    /**
     * These on-surface colours are independent states; nothing keeps them in step with the text
     * colours below, even where the presets give them the same values.
     */
    var onSurface by mutableStateOf(onSurface, structuralEqualityPolicy())
        internal set
    var onSurfaceMedium by mutableStateOf(onSurfaceMedium, structuralEqualityPolicy())
        internal set
    var onSurfaceDisabled by mutableStateOf(onSurfaceDisabled, structuralEqualityPolicy())
        internal set

    /**
     * The text colours are read and written one by one, so a partial update changes only the
     * properties that were actually assigned.
     */
    var primaryText by mutableStateOf(primaryText, structuralEqualityPolicy())
        internal set
    var secondaryText by mutableStateOf(secondaryText, structuralEqualityPolicy())
        internal set
    var tertiaryText by mutableStateOf(tertiaryText, structuralEqualityPolicy())
        internal set
    var quaternaryText by mutableStateOf(quaternaryText, structuralEqualityPolicy())
        internal set
    var quinaryText by mutableStateOf(quinaryText, structuralEqualityPolicy())
        internal set
    var activeText by mutableStateOf(activeText, structuralEqualityPolicy())
        internal set
    var buttonText by mutableStateOf(buttonText, structuralEqualityPolicy())
        internal set
    /**
     * The three shimmer colours are separate states; setting one leaves the other two as they
     * were.
     */
    var lightShimmer by mutableStateOf(lightShimmer, structuralEqualityPolicy())
        internal set
    var mediumShimmer by mutableStateOf(mediumShimmer, structuralEqualityPolicy())
        internal set
    var darkShimmer by mutableStateOf(darkShimmer, structuralEqualityPolicy())
        internal set
    var buttonBackground by mutableStateOf(buttonBackground, structuralEqualityPolicy())
        internal set
    var snackbarBackground by mutableStateOf(snackbarBackground, structuralEqualityPolicy())
        internal set

    /**
     * Builds a new instance with fresh state holders, so later writes to the copy never reach the
     * original, and writes to the original never reach the copy. Each default reads the current
     * value from this instance, so a call such as copy(primary = x) keeps the other 24 values as
     * they are at that moment. Calling it during composition registers reads of those properties.
     */
    fun copy(
        isDark: Boolean = this.isDark,
        primary: Color = this.primary,
        secondary: Color = this.secondary,
        successBackground: Color = this.successBackground,
        successText: Color = this.successText,
        error: Color = this.error,
        warning: Color = this.warning,
        background: Color = this.background,
        surface: Color = this.surface,
        menuBackground: Color = this.menuBackground,
        onSurface: Color = this.onSurface,
        onSurfaceMedium: Color = this.onSurfaceMedium,
        onSurfaceDisabled: Color = this.onSurfaceDisabled,
        primaryText: Color = this.primaryText,
        secondaryText: Color = this.secondaryText,
        tertiaryText: Color = this.tertiaryText,
        quaternaryText: Color = this.quaternaryText,
        quinaryText: Color = this.quinaryText,
        activeText: Color = this.activeText,
        buttonText: Color = this.buttonText,
        lightShimmer: Color = this.lightShimmer,
        mediumShimmer: Color = this.mediumShimmer,
        darkShimmer: Color = this.darkShimmer,
        buttonBackground: Color = this.buttonBackground,
        snackbarBackground: Color = this.snackbarBackground,
    ) = CalnovoColors(
        isDark = isDark,
        primary = primary,
        secondary = secondary,
        successBackground = successBackground,
        successText = successText,
        error = error,
        warning = warning,
        background = background,
        surface = surface,
        menuBackground = menuBackground,
        onSurface = onSurface,
        onSurfaceMedium = onSurfaceMedium,
        onSurfaceDisabled = onSurfaceDisabled,
        primaryText = primaryText,
        secondaryText = secondaryText,
        tertiaryText = tertiaryText,
        quaternaryText = quaternaryText,
        quinaryText = quinaryText,
        activeText = activeText,
        buttonText = buttonText,
        lightShimmer = lightShimmer,
        mediumShimmer = mediumShimmer,
        darkShimmer = darkShimmer,
        buttonBackground = buttonBackground,
        snackbarBackground = snackbarBackground,
    )

    /**
     * Light and Dark are each created once and shared by every caller. Because the setters are
     * internal, code in this module that assigns to a preset's property changes it for every user
     * of that preset. To get a variant without affecting others, use copy instead.
     */
    companion object {
        // The preset with isDark = false, constructed once when the companion object is first
        // accessed.
        val Light: CalnovoColors = CalnovoColors(
            isDark = false,
            primary = Color(0xFF03A9F4),
            secondary = Color(0xFF0D3F67),
            successBackground = Color(0xFF00A38D),
            successText = Color(0xFF00806F),
            error = Color(0xFFD01632),
            warning = Color(0xFFF9A825),
            background = Color(0xFFFFFFFF),
            surface = Color(0xFFFFFFFF),
            menuBackground = Color(0xFFF5F5F5),
            onSurface = Color(0xFF1B1B1B),
            onSurfaceMedium = Color(0xFF67686F),
            onSurfaceDisabled = Color(0xFFBBBDC8),
            primaryText = Color(0xFF1B1B1B),
            secondaryText = Color(0xFF67686F),
            tertiaryText = Color(0xFFBBBDC8),
            quaternaryText = Color(0xFFD8DAE8),
            quinaryText = Color(0xFFFFFFFF),
            activeText = Color(0xFF03A9F4),
            buttonText = Color(0xFFFFFFFF),
            lightShimmer = Color(0xFFE5E5E5),
            mediumShimmer = Color(0xFFC4C4C4),
            darkShimmer = Color(0xFF9C9C9C),
            buttonBackground = Color(0xFF03A9F4),
            snackbarBackground = Color(0xFF1F2024),
        )

        // The preset with isDark = true. Its values are fixed at construction, and reads of its
        // properties still go through snapshot state like any other instance.
        val Dark: CalnovoColors = CalnovoColors(
            isDark = true,
            primary = Color(0xFF50B5F5),
            secondary = Color(0xFF5780B2),
            successBackground = Color(0xFF57E1C7),
            successText = Color(0xFF00806F),
            error = Color(0xFFF27D8F),
            warning = Color(0xFFFFB74D),
            background = Color(0xFF1F2024),
            surface = Color(0xFF1F2024),
            menuBackground = Color(0xFF2A2B2F),
            onSurface = Color(0xFFE2E2E2),
            onSurfaceMedium = Color(0xFFA5A5A7),
            onSurfaceDisabled = Color(0xFF747477),
            primaryText = Color(0xFFE2E2E2),
            secondaryText = Color(0xFFA5A5A7),
            tertiaryText = Color(0xFF747477),
            quaternaryText = Color(0xFF494A4D),
            quinaryText = Color(0xFF1B1B1B),
            activeText = Color(0xFF50B5F5),
            buttonText = Color(0xFFFFFFFF),
            lightShimmer = Color(0xFF3E3E3E),
            mediumShimmer = Color(0xFF3E3E3E),
            darkShimmer = Color(0xFF9C9C9C),
            buttonBackground = Color(0xFF50B5F5),
            snackbarBackground = Color(0xFFFFFFFF),
        )
    }
}
