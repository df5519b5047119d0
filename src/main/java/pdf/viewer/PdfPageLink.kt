/*
 * Pairs a link's rectangle on a page with the URI it points to.
 */
package pdf.viewer

import androidx.compose.ui.geometry.Rect

data class PdfPageLink(val bounds: Rect, val uri: String)
