/*
 * Holds one composable lambda that draws the feedback sheet's placeholder title as start-aligned
 * text in the placeholder colour. As a val on an object, the same lambda instance is returned on
 * every read, so callers passing it along get a stable reference.
 */
package review.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.ui.AppColors
import app.ui.AppFonts
import app.resources11.StringResources

object ReviewFormSingletons {

    val placeholderLambda: @Composable () -> Unit = {
        val title = stringResource(StringResources.rating_prompt_feedback_sheet_placeholder_title)
        Text(
            text = title,
            color = AppColors.placeholderTitleColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.W500,
            fontFamily = AppFonts.lato,
            letterSpacing = 0.sp,
            textAlign = TextAlign.Start,
            lineHeight = 17.sp
        )
    }
}
