package com.calnovo.styles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Observable reader colors, built on top of [CalnovoColors].
 */
@Stable
class ReaderColors(
    calnovoColors: CalnovoColors,
    topBar: Color,
    bottomBar: Color,
    bottomSheet: Color,
    toc: Color,
    divider: Color,
) {
    /**
     * Each field is separate snapshot state, so a write recomposes only readers of that field. The
     * setters are internal, so only this module can change them.
     */
    var calnovoColors by mutableStateOf(calnovoColors)
        internal set

    var topBar by mutableStateOf(topBar)
        internal set

    var bottomBar by mutableStateOf(bottomBar)
        internal set

    var bottomSheet by mutableStateOf(bottomSheet)
        internal set

    var toc by mutableStateOf(toc)
        internal set

    var divider by mutableStateOf(divider)
        internal set

    /**
     * Returns a new instance with its own state, so later writes to either object do not affect
     * the other.
     */
    fun copy(
        calnovoColors: CalnovoColors = this.calnovoColors,
        topBar: Color = this.topBar,
        bottomBar: Color = this.bottomBar,
        bottomSheet: Color = this.bottomSheet,
        toc: Color = this.toc,
        divider: Color = this.divider,
    ) = ReaderColors(
        calnovoColors = calnovoColors,
        topBar = topBar,
        bottomBar = bottomBar,
        bottomSheet = bottomSheet,
        toc = toc,
        divider = divider,
    )

    /**
     * Updates the fields in place rather than replacing the provided object. calnovoColors is taken
     * by reference, so both objects share the same CalnovoColors.
     */
    internal fun updateColorsFrom(other: ReaderColors) {
        calnovoColors = other.calnovoColors
        topBar = other.topBar
        bottomBar = other.bottomBar
        bottomSheet = other.bottomSheet
        toc = other.toc
        divider = other.divider
    }

    companion object {

        /**
         * Retrieves the current [ReaderColors] at the call site's position in the hierarchy.
         */
        val current: ReaderColors
            /**
             * Callable only from composition; it returns the nearest value provided above the call
             * site.
             */
            @Composable
            @ReadOnlyComposable
            get() = LocalReaderColors.current
    }
}

/**
 * There is no default: reading this outside ReaderTheme throws.
 */
val LocalReaderColors = staticCompositionLocalOf<ReaderColors> {
  error("ReaderTheme must be provided")
}
