/*
 * Draws a soft shadow over the full bounds of a draw scope by painting a rounded rectangle whose
 * own colour is fully transparent but whose paint carries a framework shadow layer, so only the
 * blurred shadow shows.
 */
package app.ui

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp

class ShadowDrawBehind(
    private val color: Color,
    private val alpha: Float,
    private val blurRadius: Dp,
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val stroke: Boolean,
    private val cornerSize: CornerSize,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // The shadow gets the requested opacity, while the shape itself uses the same colour
            // at zero alpha.
            val shadowColor = color.copy(alpha = alpha).toArgb()
            val transparentColor = color.copy(alpha = 0f).toArgb()
            val canvas = drawContext.canvas
            val paint = Paint()
            // The shadow layer exists only on the framework paint, so it is set there; Dp values
            // become pixels through the scope's density.
            with(paint.asFrameworkPaint()) {
                this.color = transparentColor
                setShadowLayer(
                    blurRadius.toPx(),
                    offsetX.toPx(),
                    offsetY.toPx(),
                    shadowColor,
                )
            }
            // Stroke mode shadows only the outline instead of a filled shape.
            if (stroke) {
                paint.style = PaintingStyle.Stroke
            }
            // The corner is resolved against the drawn size, so both radii match.
            canvas.drawRoundRect(
                0f,
                0f,
                size.width,
                size.height,
                cornerSize.toPx(
                    size,
                    this,
                ),
                cornerSize.toPx(
                    size,
                    this,
                ),
                paint,
            )
        }
    }
}
