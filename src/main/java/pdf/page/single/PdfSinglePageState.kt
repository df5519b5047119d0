/*
 * Renders the renderer's page into a bitmap fitted to the reader's container, then on request
 * renders a screen-sized slice at the current zoom. Construction starts the fitted render in the
 * given scope. When it finishes, it sets the zoom bounds, then the bitmap and links.
 * refreshZoomedContent does nothing until that bitmap exists. Renderer calls on the IO dispatcher
 * lock on core, so setPage, the size reads and each render cannot interleave.
 */
package pdf.page.single

import android.graphics.Bitmap
import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pdf.viewer.PdfPageLinks
import pdf.viewer.PdfReaderState
import pdf.viewer.PdfRenderer
import viewer.pdf.page.PageStateHolder
import zoomable.ZoomState

@Stable
class PdfSinglePageState(
    val scope: CoroutineScope,
    override val readerState: PdfReaderState,
    override val onClick: (Offset, String?) -> Unit,
    val core: PdfRenderer
) : PageStateHolder() {

    override val zoomState = ZoomState()

    /**
     * Fixed at 0, so every render and link lookup here uses the renderer's first page.
     */
    val pageIndex = 0

    /**
     * The bitmap for zoomed content. If the PdfPage is zoomed,
     * this represents the slice of zoomed content that is currently visible on screen.
     */
    private var zoomedBitmap: Bitmap? = null

    init {
        scope.launch {
            val bitmapData = withContext(Dispatchers.IO) {
                val size: Size
                synchronized(core) {
                    core.setPage(pageIndex)
                    size = Size(core.pageWidth.toFloat(), core.pageHeight.toFloat())
                }

                val containerSize = readerState.containerSize
                val containerRatio = containerSize.width / containerSize.height.toFloat()
                val pageRatio = size.width / size.height

                // Fits by the tighter side. For example, a 1000x2000 container (ratio 0.5) and a
                // 600x800 page (ratio 0.75) take the width branch and give 1000x1333.
                val (width, height) = if (containerRatio < pageRatio) {
                    // render page to container width
                    containerSize.width to (containerSize.width / pageRatio).toInt()
                } else {
                    // render page to container height
                    (containerSize.height * pageRatio).toInt() to containerSize.height
                }

                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val rect = IntRect(0, 0, width, height)

                // The last argument is the full rendered page height, which here equals the
                // bitmap's height.
                core.renderPage(bitmap, rect, height)

                // Link coordinates are scaled from page units to bitmap pixels by height over page
                // height. Clearing scaledLinks drops any zoom-scaled copy.
                val pdfPageLinks = core.getLinks(pageIndex).also { links ->
                    links.links = links.scaleLinks(links.links, height / size.height.toFloat())
                    links.scaledLinks = null
                }

                PdfSinglePageContent(bitmap, pdfPageLinks)
            }

            // Each size change is followed by updateBounds, so the bounds reflect both the content
            // and the viewport sizes.
            zoomState.contentSize = IntSize(bitmapData.bitmap.width, bitmapData.bitmap.height).toSize()
            zoomState.updateBounds()
            zoomState.viewportSize = readerState.containerSize.toSize()
            zoomState.updateBounds()

            bitmap.value = bitmapData.bitmap
            pageLinks.value = bitmapData.links
        }
    }

    override fun refreshZoomedContent(): Job? {
        val originalBitmap = bitmap.value ?: return null
        // Null means no render was started, for example before the first bitmap exists or at scale
        // 1 or below.
        if (!zoomState.isZoomed() || (zoomState.currentScale() <= 1f)) {
            return null
        }

        val scale = zoomState.currentScale()
        // For example, a 1000x1333 bitmap at scale 2 gives 2000x2666. Against a 1000x2000
        // container, that yields a 1000x2000 slice.
        val bitmapWidth = (originalBitmap.width * scale).toInt()
        val bitmapHeight = (originalBitmap.height * scale).toInt()

        val sliceWidth = min(bitmapWidth, readerState.containerSize.width)
        val sliceHeight = min(bitmapHeight, readerState.containerSize.height)

        // The slice's left and top pixel in the zoomed page. For example, a bound of -500 and an
        // offset of 200 give 300. An unset bound counts as 0.
        val zl = (abs(zoomState.offsetX.lowerBound ?: 0f) - zoomState.currentOffsetX())
        val zt = (abs(zoomState.offsetY.lowerBound ?: 0f) - zoomState.currentOffsetY())

        return scope.launch {
            // A wrong-sized slice is kept here and recycled only after its replacement is
            // published.
            var staleSlice: Bitmap? = null
            val bitmap = withContext(Dispatchers.IO) {
                synchronized(core) {
                    // create zoomed slice
                    val zoomedSlice = zoomedBitmap?.let { zoomedSlice ->
                        if ((zoomedSlice.width != sliceWidth) || (zoomedSlice.height != sliceHeight)) {
                            // drop the slice of the wrong size; it is freed once no longer shown
                            zoomedBitmap = null
                            staleSlice = zoomedSlice
                            null
                        } else zoomedSlice
                    } ?: let {
                        val w = Bitmap.createBitmap(sliceWidth, sliceHeight, Bitmap.Config.ARGB_8888)
                        zoomedBitmap = w
                        w
                    }

                    // render the slice

                    val rect = IntRect(zl.toInt(), zt.toInt(), sliceWidth, sliceHeight)
                    // Renders the visible rectangle of the page at the zoomed height into the
                    // slice.
                    core.renderPage(zoomedSlice, rect, bitmapHeight)
                    pageLinks.value?.let {
                        // Scales the base links by the zoom, for hit testing on the zoomed slice.
                        it.scaledLinks = it.scaleLinks(it.links, scale)
                    }

                    zoomedSlice
                }
            }

            // A cancelled job publishes nothing.
            if (isActive) {
                zoomedContent.value = bitmap
                // Recycled only after zoomedContent points at the new slice, so the recycled
                // bitmap is no longer the one published.
                staleSlice?.recycle()
            }
        }
    }

}
