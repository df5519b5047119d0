/*
 * Holds one rendered PDF page: its bitmap and links, the page's original size and its on-screen
 * bounds.
 */
package app.pdf.doublepage

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import pdf.viewer.PdfPageLinks

data class PdfPageContent(val bitmap: Bitmap, val links: PdfPageLinks,
                          val originalSize: Size,
                          val screenBounds: Rect)
