/*
 * Loads a double-page state's content and fits its zoom state to that content.
 */
package app.pdf.doublepage

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Publishes the bitmap and links before sizing the zoom state. Bounds are recomputed after the
 * content size is set and again after the viewport size is set. Returns the bitmap's pixel size.
 */
suspend fun PdfDoublePageState.load() = with(this) {
    withContext(Dispatchers.IO) {
        loadPageContent(firstPage, secondPage)
    }.also {
        bitmap.value = it.bitmap
        pageLinks.value = it.links
    }.bitmap.let { IntSize(it.width, it.height) }.also { size ->
        zoomState.contentSize = size.toSize()
        zoomState.updateBounds()
        zoomState.viewportSize = readerState.containerSize.toSize()
        zoomState.updateBounds()
    }
}
