/*
 * Draws a scrollable bottom-sheet prompt with a handle, a centred bold title and two full-width
 * buttons stacked under it. The composable keeps no state except the scroll position, and it only
 * forwards each button tap to the matching callback supplied by the caller.
 */
package review.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.AllyPrimaryButton
import app.ui.AllySecondaryButton
import app.ui.AppColors
import app.ui.AppFonts
import app.ui.BottomSheetHandle
import app.resources11.StringResources

@Composable
fun ReviewStartDialog(
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
    modifier: Modifier = Modifier
){
    // The caller's modifier comes first, so the caller sets the size and placement. The 60dp
    // bottom padding comes after verticalScroll, so it sits inside the scrolling content and lets
    // the last button scroll clear of the sheet's bottom edge.
    Box(
        modifier = modifier
            .background(AppColors.background)
            .verticalScroll(rememberScrollState())
            .padding(bottom = 60.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Spacer(modifier = Modifier.size(8.dp))
            BottomSheetHandle()

            // This 84dp gap matches the one below the title, so the title sits centred between the
            // handle and the first button.
            Spacer(modifier = Modifier.size(84.dp))

            Text(
                text = stringResource(StringResources.rating_prompt_bottom_sheet_title),
                color = AppColors.title,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.circular,
                letterSpacing = 0.sp,
                textAlign = TextAlign.Center,
                lineHeight = 31.sp,
            )

            Spacer(modifier = Modifier.size(84.dp))

            // fillMaxWidth comes before the horizontal padding, so the button spans the full width
            // minus 36dp on each side rather than the whole width.
            AllyPrimaryButton(
                text = stringResource(StringResources.rating_prompt_bottom_sheet_yes_button_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 36.dp),
                onClick = onPositiveClick)

            Spacer(modifier = Modifier.size(19.dp))

            // This button uses the same width and 36dp inset as the primary button, so the two
            // line up.
            AllySecondaryButton(
                text = stringResource(StringResources.rating_prompt_bottom_sheet_no_button_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 36.dp), onClick = onNegativeClick)
        }
    }
}
