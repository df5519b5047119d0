/*
 * Holds the app's named text styles, seventeen roles from h1 down to overline, as one immutable
 * value. Callers usually build it through the secondary constructor, which supplies size, weight
 * and zero letter spacing per role on top of DefaultTextStyle. That constructor passes each style
 * together with one shared font family through withDefaultFontFamily and then hands the results to
 * the primary constructor. The companion's RobotoFlex is a ready instance that bundles four
 * weights of one font.
 */
package com.calnovo.styles

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Immutable
data class CalnovoTypography(
    val h1: TextStyle,
    val h2: TextStyle,
    val h3: TextStyle,
    val h4: TextStyle,
    val h5: TextStyle,
    val h6: TextStyle,
    val subheadline: TextStyle,
    val subtitle1: TextStyle,
    val subtitle2: TextStyle,
    val body1: TextStyle,
    val body2: TextStyle,
    val body3: TextStyle,
    val button: TextStyle,
    val menu1: TextStyle,
    val menu2: TextStyle,
    val caption: TextStyle,
    val overline: TextStyle,
) {
    /**
     * Every parameter has a default, so CalnovoTypography() picks this constructor. If a caller
     * names all seventeen styles and omits fontFamily, Kotlin prefers the primary constructor
     * because it uses no defaults, and the styles then skip withDefaultFontFamily. Only h3 (18sp
     * on a 19sp line) and subheadline (19sp on a 22sp line) set lineHeight here. The other roles
     * keep whatever DefaultTextStyle provides.
     */
    constructor(
        fontFamily: FontFamily = FontFamily.Default,
        h1: TextStyle = DefaultTextStyle.copy(
            fontSize = 24.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.sp,
        ),
        h2: TextStyle = DefaultTextStyle.copy(
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.sp,
        ),
        h3: TextStyle = DefaultTextStyle.copy(
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.sp,
            lineHeight = 19.sp,
        ),
        h4: TextStyle = DefaultTextStyle.copy(
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.sp,
        ),
        h5: TextStyle = DefaultTextStyle.copy(
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.sp,
        ),
        h6: TextStyle = DefaultTextStyle.copy(
            fontSize = 14.sp,
            fontWeight = FontWeight.Light,
            letterSpacing = 0.sp,
        ),
        subheadline: TextStyle = DefaultTextStyle.copy(
            fontSize = 19.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.sp,
            lineHeight = 22.sp,
        ),
        subtitle1: TextStyle = DefaultTextStyle.copy(
            fontSize = 14.sp,
            fontWeight = FontWeight.Light,
            letterSpacing = 0.sp,
        ),
        subtitle2: TextStyle = DefaultTextStyle.copy(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.sp,
        ),
        body1: TextStyle = DefaultTextStyle.copy(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.sp,
        ),
        body2: TextStyle = DefaultTextStyle.copy(
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.sp,
        ),
        body3: TextStyle = DefaultTextStyle.copy(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.sp,
        ),
        button: TextStyle = DefaultTextStyle.copy(
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.sp,
        ),
        menu1: TextStyle = DefaultTextStyle.copy(
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.sp,
        ),
        menu2: TextStyle = DefaultTextStyle.copy(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.sp,
        ),
        caption: TextStyle = DefaultTextStyle.copy(
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.sp,
        ),
        overline: TextStyle = DefaultTextStyle.copy(
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.sp,
        ),
    ) : this(
        h1 = h1.withDefaultFontFamily(fontFamily),
        h2 = h2.withDefaultFontFamily(fontFamily),
        h3 = h3.withDefaultFontFamily(fontFamily),
        h4 = h4.withDefaultFontFamily(fontFamily),
        h5 = h5.withDefaultFontFamily(fontFamily),
        h6 = h6.withDefaultFontFamily(fontFamily),
        subheadline = subheadline.withDefaultFontFamily(fontFamily),
        subtitle1 = subtitle1.withDefaultFontFamily(fontFamily),
        subtitle2 = subtitle2.withDefaultFontFamily(fontFamily),
        body1 = body1.withDefaultFontFamily(fontFamily),
        body2 = body2.withDefaultFontFamily(fontFamily),
        body3 = body3.withDefaultFontFamily(fontFamily),
        button = button.withDefaultFontFamily(fontFamily),
        menu1 = menu1.withDefaultFontFamily(fontFamily),
        menu2 = menu2.withDefaultFontFamily(fontFamily),
        caption = caption.withDefaultFontFamily(fontFamily),
        overline = overline.withDefaultFontFamily(fontFamily)
    )

    /**
     * Shared presets are built once, when the companion is first accessed.
     */
    companion object {
        // Passing the FontFamily as the first positional argument only fits this class's secondary
        // constructor, since the primary one starts with a TextStyle. The defaults use exactly the
        // four weights listed here: Light, Normal, SemiBold and Bold. So h2 (Bold, 22sp) draws
        // with roboto_flex_bold, and h6 (Light, 14sp) draws with roboto_flex_light.
        val RobotoFlex = CalnovoTypography(
            FontFamily(
                Font(R.font.roboto_flex_light, FontWeight.Light),
                Font(R.font.roboto_flex_regular, FontWeight.Normal),
                Font(R.font.roboto_flex_semibold, FontWeight.SemiBold),
                Font(R.font.roboto_flex_bold, FontWeight.Bold),
            )
        )
    }
}
