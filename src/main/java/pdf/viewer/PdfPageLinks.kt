/*
 * Holds a page's links and builds copies of them whose bounds go through scaleRect with a document
 * fit scale, leaving the other fields and the input list unchanged.
 */
package pdf.viewer

import app.io.scaleRect

class PdfPageLinks(var links: List<PdfPageLink>) {
    var scaledLinks: ArrayList<PdfPageLink>? = null

    fun scaleLinks(pageLinks: List<PdfPageLink>, documentFitScale: Float) =
        pageLinks.mapTo(arrayListOf()) { link ->
            link.copy(
                bounds = link.bounds.scaleRect(documentFitScale)
            )
        }
}
