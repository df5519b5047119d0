/*
 * Provides the app's shared Compose button styles and a drag handle for bottom sheets. The three
 * button functions follow one pattern: a fixed 46dp height, bold 14sp text, and a small spinner in
 * place of the text while `loading` is true. `enabled` switches the button to its disabled colors
 * and blocks clicks. `clickable` = false keeps the enabled look, but the click lambda drops the
 * call. `loading` does not block clicks by itself, so callers pass `clickable` = false when a
 * pending action must not fire twice.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A transparent text-only button with horizontal padding. `color` is passed straight to the text,
 * so the text ignores the button's content colors, including the disabled one, while the spinner
 * always uses the borderless content color.
 */
@Composable
fun AllyBorderlessButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit, enabled: Boolean = true, clickable: Boolean = true, loading: Boolean = false, text: String, color: Color = AppColors.borderlessContent,
    fontFamily: FontFamily = AppFonts.lato,
) {
    // The height is chained after the caller's modifier, so a height the caller sets first, such
    // as 60dp, constrains the layout before 46dp is applied.
    TextButton(onClick = { if (clickable) onClick() }, modifier = modifier.height(46.dp), enabled = enabled, shape = RectangleShape,
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Transparent, contentColor = AppColors.borderlessContent,
            disabledContentColor = AppColors.disabledContent), contentPadding = PaddingValues(horizontal = 10.dp)) {
        if (loading) CircularProgressIndicator(modifier = Modifier.size(20.dp), color = AppColors.borderlessContent, strokeWidth = 2.dp)
        else Text(text = text, fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = fontFamily, letterSpacing = 0.sp, color = color)
    }
}


/**
 * The filled main-action button, with 4dp elevation. It is the only variant whose `shape` the
 * caller can change, and rectangular is the default.
 */
@Composable
fun AllyPrimaryButton(modifier: Modifier = Modifier, onClick: () -> Unit, enabled: Boolean = true, clickable: Boolean = true,
                      loading: Boolean = false, text: String, shape: Shape = RectangleShape) {
    Button(onClick = { if (clickable) onClick() }, modifier = modifier.height(46.dp), enabled = enabled, shape = shape,
        colors = ButtonDefaults.buttonColors(backgroundColor = AppColors.primaryBackground, contentColor = AppColors.buttonContent,
            disabledBackgroundColor = AppColors.primaryDisabledBackground, disabledContentColor = AppColors.primaryDisabledContent),
        contentPadding = PaddingValues(0.dp), elevation = ButtonDefaults.elevation(defaultElevation = 4.dp)) {
        // The spinner uses the same content color as the text, so it shows against the primary
        // background.
        if (loading) CircularProgressIndicator(modifier = Modifier.size(20.dp), color = AppColors.buttonContent, strokeWidth = 2.dp)
        else Text(text = text, fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = AppFonts.lato, letterSpacing = 0.sp)
    }
}

/**
 * Same layout as the primary button, but with the secondary background colors and a fixed
 * rectangular shape. When disabled, its content uses the same color as the borderless button's
 * disabled content.
 */
@Composable
fun AllySecondaryButton(
    modifier: Modifier = Modifier, onClick: () -> Unit, enabled: Boolean = true, clickable: Boolean = true,
    loading: Boolean = false, text: String,
) {
    Button(onClick = { if (clickable) onClick() }, modifier = modifier.height(46.dp), enabled = enabled, shape = RectangleShape,
        colors = ButtonDefaults.buttonColors(backgroundColor = AppColors.secondaryBackground, contentColor = AppColors.buttonContent,
            disabledBackgroundColor = AppColors.secondaryDisabledBackground, disabledContentColor = AppColors.disabledContent),
        contentPadding = PaddingValues(0.dp), elevation = ButtonDefaults.elevation(defaultElevation = 4.dp)) {
        if (loading) CircularProgressIndicator(modifier = Modifier.size(20.dp), color = AppColors.buttonContent, strokeWidth = 2.dp)
        else Text(text = text, fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = AppFonts.lato, letterSpacing = 0.sp)
    }
}

/**
 * A 35 by 3 dp bar in the sheet-handle color; it has no click or drag handling of its own.
 */
@Composable
fun BottomSheetHandle(modifier: Modifier = Modifier) {
    Spacer(modifier = modifier.background(AppColors.sheetHandle).width(35.dp).height(3.dp))
}
