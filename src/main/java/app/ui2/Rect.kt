/*
 * Two-corner rectangle whose width() clamps at zero; for example, x going from 10 to 4 gives 0.
 */
package app.ui2

import kotlin.math.max

data class Rect(val topLeft: Offset2, val bottomRight: Offset2) {
    fun width(): Int = max(bottomRight.x - topLeft.x, 0)
}
