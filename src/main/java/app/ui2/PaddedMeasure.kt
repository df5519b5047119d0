/*
 * Measures a child with its maximum width raised by the start and end padding of a ContentArea,
 * reports the child's size, and places it at the origin without right-to-left mirroring.
 */
package app.ui2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class PaddedMeasure(val padding: app.ui3.ContentArea) : (MeasureScope, Measurable, Constraints) -> MeasureResult {

    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(
            constraints.copy(
                maxWidth = if (constraints.hasBoundedWidth) {
                    constraints.maxWidth + padding.startPadding + padding.endPadding
                } else {
                    constraints.maxWidth
                }
            )
        )
        return scope.layout(placeable.width, placeable.height, placementBlock = PlaceBlock(placeable))
    }
}
