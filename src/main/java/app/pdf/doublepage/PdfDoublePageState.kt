package app.pdf.doublepage

import android.graphics.Bitmap
import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntRect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pdf.viewer.PdfPageLink
import pdf.viewer.PdfPageLinks
import pdf.viewer.PdfReaderState
import pdf.viewer.PdfRenderer
import viewer.pdf.page.PageStateHolder
import zoomable.ZoomState
import kotlin.math.abs
import kotlin.math.min

/**
 * A spread of two PDF pages drawn side by side in one bitmap (landscape reading). The pages are
 * placed in reading order (readerState.orderedPair), scaled to one common height so the spread
 * fits the reader; a missing side (the cover has no left page) is left blank at the size of the
 * other page. Links of both pages are scaled to the bitmap, those of the second page moved right by
 * the first page's width.
 */
@Stable
class PdfDoublePageState(
    val scope: CoroutineScope,
    override val readerState: PdfReaderState,
    override val onClick: (Offset, String?) -> Unit,
    val firstPage: PdfRenderer?,
    val secondPage: PdfRenderer?
) : PageStateHolder() {

    override val zoomState = ZoomState()

    /** The reusable bitmap of the zoomed slice, replaced when the slice size changes. */
    private var zoomedSlice: Bitmap? = null

    /** Widths and height of the two pages in the spread bitmap, set by loadPageContent. */
    private var firstWidth = 0
    private var secondWidth = 0
    private var spreadHeight = 0

    init {
        scope.launch { load() }
    }

    /** Page size in points, or null for a missing side. */
    private fun pageSize(renderer: PdfRenderer?): Pair<Float, Float>? = renderer?.let {
        synchronized(it) {
            it.setPage(0)
            it.pageWidth to it.pageHeight
        }
    }

    fun loadPageContent(first: PdfRenderer?, second: PdfRenderer?): PdfDoublePageContent {
        val (left, right) = readerState.orderedPair(first, second)
        val leftSize = pageSize(left)
        val rightSize = pageSize(right)
        val leftRatio = (leftSize ?: rightSize)!!.let { it.first / it.second }
        val rightRatio = (rightSize ?: leftSize)!!.let { it.first / it.second }

        // One height for both pages; the spread is as wide as the container allows.
        val container = readerState.containerSize
        val height = min(container.height.toFloat(), container.width / (leftRatio + rightRatio)).toInt()
        firstWidth = (height * leftRatio).toInt()
        secondWidth = (height * rightRatio).toInt()
        spreadHeight = height

        val bitmap = Bitmap.createBitmap(firstWidth + secondWidth, height, Bitmap.Config.ARGB_8888)
        val links = mutableListOf<PdfPageLink>()
        left?.let {
            it.renderPage(bitmap, IntRect(0, 0, firstWidth, height), height)
            links += pageLinks(it, height / leftSize!!.second, 0f)
        }
        right?.let {
            it.renderPage(bitmap, IntRect(-firstWidth, 0, secondWidth, height), height)
            links += pageLinks(it, height / rightSize!!.second, firstWidth.toFloat())
        }
        return PdfDoublePageContent(bitmap, PdfPageLinks(links))
    }

    private fun pageLinks(renderer: PdfRenderer, scale: Float, shiftX: Float): List<PdfPageLink> {
        val pageLinks = renderer.getLinks(0)
        return pageLinks.scaleLinks(pageLinks.links, scale).map { link ->
            link.copy(bounds = link.bounds.translate(shiftX, 0f))
        }
    }

    override fun refreshZoomedContent(): Job? {
        val original = bitmap.value ?: return null
        if (!zoomState.isZoomed() || zoomState.currentScale() <= 1f) return null

        val scale = zoomState.currentScale()
        val zoomedHeight = (original.height * scale).toInt()
        val zoomedFirstWidth = (firstWidth * scale).toInt()
        val sliceWidth = min((original.width * scale).toInt(), readerState.containerSize.width)
        val sliceHeight = min(zoomedHeight, readerState.containerSize.height)

        // The visible part's top-left corner inside the zoomed spread, read when the call is made.
        val left = (abs(zoomState.offsetX.lowerBound ?: 0f) - zoomState.currentOffsetX()).toInt()
        val top = (abs(zoomState.offsetY.lowerBound ?: 0f) - zoomState.currentOffsetY()).toInt()
        val (leftPage, rightPage) = readerState.orderedPair(firstPage, secondPage)

        return scope.launch {
            val slice = withContext(Dispatchers.IO) {
                val target = zoomedSlice?.takeIf { it.width == sliceWidth && it.height == sliceHeight }
                    ?: Bitmap.createBitmap(sliceWidth, sliceHeight, Bitmap.Config.ARGB_8888).also {
                        zoomedSlice?.takeIf { old -> old !== zoomedContent.value }?.recycle()
                        zoomedSlice = it
                    }
                leftPage?.renderPage(target, IntRect(left, top, sliceWidth, sliceHeight), zoomedHeight)
                rightPage?.renderPage(target, IntRect(left - zoomedFirstWidth, top, sliceWidth, sliceHeight), zoomedHeight)
                pageLinks.value?.let { it.scaledLinks = it.scaleLinks(it.links, scale) }
                target
            }
            if (isActive) {
                zoomedContent.value = slice
            }
        }
    }
}
