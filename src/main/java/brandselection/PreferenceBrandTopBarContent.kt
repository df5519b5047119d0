/*
 * Draws the content of a top bar row: a back icon button pinned to the start edge and a bold,
 * centered brand-preferences title, overlaid in one full-width box. The caller supplies only the
 * back action, which reaches the button through rememberThrottledClick.
 */
package brandselection

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources18.StringResources
import app.ui.AppColors
import app.ui.AppFonts
import app.ui.rememberThrottledClick

@Composable
internal fun RowScope.PreferenceBrandTopBarContent(
    onBackClick: () -> Unit
) {
    // The outer box spans the row so that each child can align against its start or its center,
    // with the children overlapping rather than sitting side by side.
    Box(modifier = Modifier.fillMaxWidth()) {
        Box(modifier = Modifier.align(Alignment.CenterStart)) {
            IconButton(
                onClick = rememberThrottledClick(onBackClick),
                content = toolbarIconLambda
            )
        }
        // Equal 48dp padding on both sides keeps the title clear of the back button while keeping
        // it centered on the full width.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 48.dp)
        ) {
            // fillMaxWidth with TextAlign.Center centers the text within the padded area, and long
            // titles wrap inside it.
            Text(
                text = stringResource(StringResources.settings_section_brand_preferences),
                modifier = Modifier.fillMaxWidth(),
                color = Color.Black,
                style = TextStyle(
                    color = AppColors.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W700,
                    fontFamily = AppFonts.circular,
                    lineHeight = 20.sp
                ),
                textAlign = TextAlign.Center
            )
        }
    }
}
