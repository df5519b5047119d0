/*
 * Opens a PDF with MuPDF, tries the given passwords, and keeps one loaded page plus a cached
 * display list for it. setPage clamps an index and swaps in a new page only when it differs from
 * the current one, destroying the old page and display list. renderPage draws into a caller's
 * bitmap and getLinks reads link rectangles, both going through setPage. Every public method locks
 * the same instance monitor, so their calls never interleave, and setPage may be called from
 * inside the others.
 */
package pdf.viewer

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntRect
import com.artifex.mupdf.fitz.Cookie
import com.artifex.mupdf.fitz.DisplayList
import com.artifex.mupdf.fitz.Document
import com.artifex.mupdf.fitz.Matrix
import com.artifex.mupdf.fitz.PDFDocument
import com.artifex.mupdf.fitz.PDFPage
import com.artifex.mupdf.fitz.Page
import com.artifex.mupdf.fitz.android.AndroidDrawDevice
import java.io.File

class PdfRenderer(file: File, passwords: List<String>?) {
    private val document = Document.openDocument(file.absolutePath) as PDFDocument

    private var page: Page? = null
    var pageWidth = 0f
        private set

    var pageHeight = 0f
        private set

    private var displayList: DisplayList? = null
    private val resolution = 160

    /**
     * Stays -1 only until the init block counts the pages.
     */
    var pageCount = -1
        private set
    private var currentPage = -1

    init {
        if (passwords != null) {
            for (p in passwords) {
                // Passwords are tried in order and the loop stops at the first one accepted; a
                // null list tries none.
                if (document.authenticatePassword(p)) break
            }
        }
        pageCount = document.countPages()
    }

    fun renderPage(bitmap: Bitmap, rect: IntRect, index: Int): Unit =
        synchronized(this) {
            // Always draws the first page; index is the target height the page is scaled to
            setPage(0)
            // Annotations are removed before the page is drawn
            (page as? PDFPage)?.let { pdfPage ->
                pdfPage.annotations?.forEach { annot ->
                    pdfPage.deleteAnnotation(annot)
                }
            }
            // The display list is built once per loaded page and then reused; setPage nulls it
            // whenever a different page is loaded, for example after getLinks moved to another
            // page.
            if (displayList == null)    page?.let { displayList = it.toDisplayList() }

            displayList?.also { dp ->
                page?.also { p ->
                    val scale = resolution.div(72).toFloat()
                    // resolution.div(72) is integer division, so 160 / 72 gives 2 and the matrix
                    // starts at 2f on both axes.
                    val ctm = Matrix(scale, scale)
                    val bound = p.bounds.transform(ctm)

                    // Rescales so the page height equals index pixels: a 792-unit page is 1584 at
                    // scale 2, and index 1000 multiplies that by about 0.631.
                    ctm.scale(index.div(bound.run { y1 - y0 }))

                    val dev = AndroidDrawDevice(bitmap, rect.left, rect.top)
                    // close is reached only when drawing succeeds, while destroy in finally runs
                    // in either case.
                    try {
                        dp.run(dev, ctm, Cookie())
                        dev.close()
                    } finally {
                        dev.destroy()
                    }
                }
            }
        }

    /**
     * Bounds stay in unscaled page units, mapping MuPDF x0, y0, x1, y1 to Compose left, top,
     * right, bottom; a missing page or no links yields an empty PdfPageLinks.
     */
    @Synchronized
    fun getLinks(page: Int) =
        setPage(page).run {
            this@PdfRenderer.page?.let {
                it.links?.asList().orEmpty().map { pl ->
                    val bounds = pl.bounds

                    PdfPageLink(
                        Rect(
                            bounds.x0,
                            bounds.y0,
                            bounds.x1,
                            bounds.y1
                        ),
                        pl.uri
                    )
                }
            }.orEmpty().run { PdfPageLinks(this) }
        }

    @Synchronized
    fun setPage(index: Int) {
        // Example: with 5 pages, index 9 becomes 4 and index -3 becomes 0.
        val maxIndex = pageCount.minus(1)
        val count = when {
            index > maxIndex -> maxIndex
            index < 0 -> 0
            else -> index
        }

        // Reloading the same index is skipped, which lets the repeated setPage(0) in renderPage
        // reuse the cached display list.
        if (count != currentPage) {
            currentPage = count
            page?.destroy()
            page = null
            displayList?.destroy()
            displayList = null
            page = document.loadPage(count)

            // Width and height come from the unscaled page bounds.
            page!!.apply { bounds.let {
                pageWidth = it.x1.minus(it.x0)
                pageHeight = it.y1.minus(it.y0)
            } }
        }
    }
}
