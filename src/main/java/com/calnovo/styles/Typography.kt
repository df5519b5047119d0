package com.calnovo.styles

import androidx.compose.material.Typography
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/**
 * Reading this without a provider yields CalnovoTypography with the platform's default family.
 */
val LocalTypography = staticCompositionLocalOf { CalnovoTypography() }

/** The base every Calnovo text style is copied from. */
internal val DefaultTextStyle = TextStyle.Default

/** Keeps a family the style names itself; otherwise the style takes [default]. */
internal fun TextStyle.withDefaultFontFamily(default: FontFamily): TextStyle =
    if (fontFamily != null) this else copy(fontFamily = default)

/** The styles Material components read, taken from the Calnovo styles of the same names. */
fun CalnovoTypography.toMaterialTypography() = Typography(
    h1 = h1,
    h2 = h2,
    h3 = h3,
    h4 = h4,
    h5 = h5,
    h6 = h6,
    subtitle1 = subtitle1,
    subtitle2 = subtitle2,
    body1 = body1,
    body2 = body2,
    button = button,
    caption = caption,
    overline = overline,
)
