package app.io

import androidx.compose.ui.geometry.Rect
import kotlin.math.ceil
import kotlin.math.floor

// Moved out of ResourceUtils.kt (left out of the build: the rest of that file is merged library
// code) for PdfPageLinks, its only caller.
fun Rect.scaleRect(scale: Float): Rect {
    // Start edges are floored and end edges ceiled, so the scaled rect covers the whole area. Left
    // 0.6 and right 2.2 at scale 2 become 1.0 and 5.0.
    return Rect(floor(left * scale), floor(top * scale), ceil(right * scale), ceil(bottom * scale))
}
