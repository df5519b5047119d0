/*
 * Draws a three-slot top bar inside one full-width Box, with slots aligned to start, center and
 * end, each filled only when its flag is set. The class stores only flags and callbacks. It is
 * drawn as a RowScope extension, so it can only be invoked inside a Row-scoped lambda. Both clicks
 * pass through rememberThrottledClick.
 */
package onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources18.Drawables
import dk.fensanix.allerplay.R
import app.ui.rememberThrottledClick

// Top bar of the onboarding scaffold: optional back button, centered logo and trailing action.
internal class OnboardingTopBarContent(
    private val showBackButton: Boolean,
    private val onBackClick: () -> Unit,
    private val showLogo: Boolean,
    private val showAction: Boolean,
    private val onActionClick: () -> Unit,
) {
    @Composable
    operator fun RowScope.invoke() {
        // Alignment comes from this inner Box, not the Row, so the three slots overlap in one area
        // instead of laying out side by side.
        Box(Modifier.fillMaxWidth()) {
            // The slot Box is kept even when the button is hidden, leaving an empty container at
            // the start edge.
            Box(modifier = Modifier.align(Alignment.CenterStart)) {
                if (showBackButton) {
                    IconButton(onClick = rememberThrottledClick(onBackClick)) {
                        // The right-pointing arrow is rotated 180 degrees so that it points left
                        // as a back arrow.
                        Icon(
                            painter = painterResource(R.drawable.icon_arrow_right),
                            contentDescription = null,
                            modifier = Modifier.rotate(180f)
                        )
                    }
                }
            }
            // The 48.dp horizontal padding narrows the center slot, so a wide logo stays clear of
            // the start and end buttons.
            Box(modifier = Modifier.align(Alignment.Center).padding(horizontal = 48.dp)) {
                if (showLogo) {
                    Image(
                        painter = painterResource(Drawables.icon_logo_a),
                        contentDescription = null
                    )
                }
            }
            Box(Modifier.align(Alignment.CenterEnd)) {
                if (showAction) {
                    TextButton(onClick = rememberThrottledClick(onActionClick)) {
                        // maxLines = 1 keeps the label from wrapping onto a second line.
                        Text(
                            "Spring over",
                            maxLines = 1
                        )
                    }
                }
            }
        }
    }
}
