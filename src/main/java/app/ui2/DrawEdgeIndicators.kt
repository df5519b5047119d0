/*
 * A draw callback that fills the start and/or end rectangle of a ContentArea with one colour, and
 * draws nothing when the colour is null. Each rectangle keeps its own left, top and width. Its
 * height is clamped to zero or more, so a bottom above the top draws nothing instead of a negative
 * size.
 */
package app.ui2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.ui3.ContentArea
import kotlin.math.max

class DrawEdgeIndicators(
    val color: Color?,
    val showStart: Boolean,
    val indicator: ContentArea,
    val showEnd: Boolean
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        if (color != null) {
            if (showStart) {
                val start = indicator.start()
                scope.drawRect(
                    color = color,
                    topLeft = Offset(start.topLeft.x, start.topLeft.y),
                    size = Size(start.width(), max(start.bottomRight.y-start.topLeft.y, 0f))
                )
            }
            if (showEnd) {
                val end = indicator.end()
                scope.drawRect(
                    color = color,
                    topLeft = Offset(end.topLeft.x, end.topLeft.y),
                    size = Size(end.width(), max(end.bottomRight.y-end.topLeft.y, 0f))
                )
            }
        }
    }
}
