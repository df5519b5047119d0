/*
 * Offers a shadow modifier that chooses between a custom drawn shadow and Compose's elevation
 * shadow by platform version.
 */
package app.ui

import android.os.Build
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Draws a black rounded shadow behind the content. Up to API 27 the platform elevation
 * shadow is used instead.
 */
fun Modifier.advancedShadow(
    alpha: Float,
    blurRadius: Dp,
    offsetY: Dp,
): Modifier {
    // Fifty percent of the shorter side, so the short edges become full half circles.
    val cornerSize = CornerSize(50.coerceIn(0..100))
    // Above API 27 the shadow is drawn by ShadowDrawBehind with no horizontal offset.
    return if (Build.VERSION.SDK_INT > 27) {
        drawBehind(
            ShadowDrawBehind(
                Color.Black,
                alpha,
                blurRadius,
                0.dp,
                offsetY,
                false,
                cornerSize,
            ),
        )
    } else {
        // Elevation takes the larger of offset and blur, e.g. a 4 dp offset and 8 dp blur give 8
        // dp.
        shadow(
            maxOf(offsetY, blurRadius),
            RoundedCornerShape(cornerSize),
        )
    }
}
