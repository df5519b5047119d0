/*
 * Pairs a rendered page bitmap with that page's link data.
 */
package app.pdf.doublepage

import android.graphics.Bitmap
import pdf.viewer.PdfPageLinks

data class PdfDoublePageContent(
    val bitmap: Bitmap,
    val links: PdfPageLinks
)
