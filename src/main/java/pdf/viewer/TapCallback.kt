/*
 * Adapts a PdfTapCallback to a plain offset handler, always passing null as the URI.
 */
package pdf.viewer

import androidx.compose.ui.geometry.Offset

class TapCallback(private val onTap: PdfTapCallback): (Offset) -> Unit {
    override fun invoke(p1: Offset) = onTap.invoke(p1, null)
}
