/*
 * Pairs a rendered page bitmap with that page's links scaled to it.
 */
package pdf.page.single

import android.graphics.Bitmap
import pdf.viewer.PdfPageLinks

data class PdfSinglePageContent(
    val bitmap: Bitmap,
    val links: PdfPageLinks
)
