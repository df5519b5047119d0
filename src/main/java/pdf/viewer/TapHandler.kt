/*
 * Defines the tap callback type, taking an offset and an optional URI, plus a default that ignores
 * every tap.
 */
package pdf.viewer

import androidx.compose.ui.geometry.Offset

typealias PdfTapCallback = (Offset, String?) -> Unit

object TapHandler: PdfTapCallback {
    override fun invoke(p1: Offset, p2: String?) {}
}
