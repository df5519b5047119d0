/*
 * Measures a Compose child to the largest size with the given width-to-height ratio that fits the
 * incoming maximums, then places it at the start corner, which is mirrored in right-to-left
 * layouts.
 */
package app.ui2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

class AspectRatioMeasure(val aspectRatio: Float) : (MeasureScope, Measurable, Constraints) -> MeasureResult {

    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        var size = IntSize(
            constraints.maxWidth,
            (constraints.maxWidth / aspectRatio).roundToInt()
        )
        // Example: with ratio 2 and a 1000 by 400 maximum, the first size is 1000 by 500; 500
        // exceeds 400, so the size becomes 800 by 400.
        if (size.height > constraints.maxHeight) {
            size = IntSize(
                (constraints.maxHeight * aspectRatio).roundToInt(),
                constraints.maxHeight
            )
        }
        val placeable = measurable.measure(
            if (size != IntSize.Zero) {
                Constraints.fixed(size.width, size.height)
            } else {
                constraints
            }
        )
        return scope.layout(placeable.width, placeable.height, placementBlock = PlaceRelativeBlock(placeable))
    }
}
