/*
 * Draws the review thank-you bottom sheet: a drag handle, a fixed title, a subtitle chosen by the
 * ReviewConclusion, a tinted check icon and a full-width done button. It keeps no state beyond the
 * scroll position, and the button's only effect is calling onCompleteClick. The caller's modifier
 * is applied first, so it wraps the background and scroll.
 */
package review.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.AllyPrimaryButton as AppPrimaryButton
import app.ui.AppColors
import app.ui.AppFonts
import app.ui.BottomSheetHandle
import app.resources11.DrawableIds
import app.resources11.StringResources
import review.ReviewConclusion

@Composable
fun ReviewConclusionScreen(
    reviewType: ReviewConclusion,
    onCompleteClick: () -> Unit,
    modifier: Modifier = Modifier) {
    // No else branch, so a new ReviewConclusion will not compile until it is given a subtitle here.
    val subtitle: Int = when (reviewType) {
        // Both types share the same title; only this subtitle differs between them.
        ReviewConclusion.POSITIVE -> StringResources.rating_prompt_bottom_sheet_thanks_for_rating_subtitle
        ReviewConclusion.NEGATIVE -> StringResources.rating_prompt_bottom_sheet_thanks_for_feedback_subtitle
    }

    // Padding comes after verticalScroll, so the 60 dp bottom gap scrolls with the content rather
    // than staying fixed; the background comes before the scroll and stays put.
    Box(
        modifier
            .background(AppColors.backgroundColor)
            .verticalScroll(rememberScrollState())
            .padding(bottom = 60.dp)) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(modifier = Modifier.size(8.dp))
            BottomSheetHandle()

            // Fixed gaps from top to bottom total 8 + 70 + 10 + 40 + 70 = 198 dp, plus the 60 dp
            // bottom padding.
            Spacer(modifier = Modifier.size(70.dp))
            Text(
                text = stringResource(StringResources.rating_prompt_bottom_sheet_thanks_for_feedback_title),
                color = AppColors.titleColor,
                fontSize = 27.sp,
                fontWeight = FontWeight.W700,
                fontFamily = AppFonts.circular,
                letterSpacing = 0.sp,
                textAlign = TextAlign.Center,
                lineHeight = 31.sp
            )

            Spacer(modifier = Modifier.size(10.dp))
            // The 60 dp side padding makes the subtitle wrap in a narrower column than the title,
            // which has none.
            Text(
                text = stringResource(subtitle),
                color = AppColors.titleColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.W400,
                fontFamily = AppFonts.lato,
                letterSpacing = 0.sp,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp,
                modifier = Modifier.padding(horizontal = 60.dp)
            )

            Spacer(modifier = Modifier.size(40.dp))
            // Only the height is fixed: FillHeight scales the drawable to 35 dp tall with width
            // following its aspect ratio, and the tint repaints it in the check colour.
            Image(
                painter = painterResource(DrawableIds.icon_player_markcomplete),
                contentDescription = "Check icon",
                modifier = Modifier
                    .height(35.dp),
                contentScale = ContentScale.FillHeight,
                colorFilter = ColorFilter.tint(AppColors.checkTint),
            )

            Spacer(modifier = Modifier.size(70.dp))
            // fillMaxWidth runs before the padding, so the button spans the full width less 36 dp
            // on each side.
            AppPrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 36.dp),
                text = stringResource(StringResources.rating_prompt_bottom_sheet_done_button_title),
                onClick = {
                    onCompleteClick()
                },
            )
        }
    }
}
