/*
 * Defines the app's text styles on top of the families in AppFonts and the colours in AppColors;
 * each call builds a new TextStyle.
 */
package app.ui

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object AppTextStyles {
    fun bodyStyle(): TextStyle = TextStyle(
        color = AppColors.textPrimary,
        fontSize = 15.sp,
        fontWeight = FontWeight(400),
        fontFamily = AppFonts.lato,
        lineHeight = 21.sp,
    )

    fun headlineStyle(): TextStyle = TextStyle(
        color = AppColors.textPrimary,
        fontSize = 27.sp,
        fontWeight = FontWeight(700),
        fontFamily = AppFonts.circular,
    )

    /**
     * Derived from the caption so it keeps the caption's colour, 13 sp size and 16 sp line height,
     * changing only the weight to bold (700).
     */
    fun boldCaptionStyle(): TextStyle {
        val caption = captionStyle()
        return caption.copy(fontWeight = FontWeight(700))
    }

    fun captionStyle(): TextStyle = TextStyle(
        color = AppColors.textSecondary,
        fontSize = 13.sp,
        fontWeight = FontWeight(400),
        fontFamily = AppFonts.lato,
        lineHeight = 16.sp,
    )
}
