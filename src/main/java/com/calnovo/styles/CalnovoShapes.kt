/*
 * Defines a value type holding four corner-rounded shapes, each with a default corner radius, for
 * use as theme shape settings.
 */
package com.calnovo.styles

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.dp

@Immutable
data class CalnovoShapes(
    val small: CornerBasedShape = RoundedCornerShape(2.dp),
    val medium: CornerBasedShape = RoundedCornerShape(4.dp),
    val large: CornerBasedShape = RoundedCornerShape(0.dp),
    val card: CornerBasedShape = RoundedCornerShape(2.dp),
) {
    /**
     * Replaces the generated text with a "Shapes(...)" label that lists all four fields.
     */
    override fun toString(): String =
        "Shapes(small=$small, medium=$medium, large=$large, card=$card)"
}
