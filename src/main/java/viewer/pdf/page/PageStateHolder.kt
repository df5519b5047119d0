package viewer.pdf.page

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.Job
import pdf.viewer.PdfPageLinks
import pdf.viewer.PdfReaderState
import zoomable.ZoomState

/**
 * What a rendered PDF page (single page or spread) gives PdfPage to draw: the page bitmap, the
 * sharper bitmap of the visible part while zoomed (zoomedContent), the page's links, its zoom and the reader it
 * belongs to. Link taps go to onClick with the link's uri (null when no link was hit).
 */
abstract class PageStateHolder {

    val bitmap = mutableStateOf<Bitmap?>(null)

    val zoomedContent = mutableStateOf<Bitmap?>(null)

    val pageLinks = mutableStateOf<PdfPageLinks?>(null)

    abstract val readerState: PdfReaderState

    abstract val zoomState: ZoomState

    abstract val onClick: (Offset, String?) -> Unit

    fun onLinkClick(offset: Offset, uri: String?) = onClick(offset, uri)

    /** Renders the visible part of the page at the current zoom into zoomedContent; null when not zoomed. */
    abstract fun refreshZoomedContent(): Job?
}

@Composable
fun PageStateHolder.drawPage(index: Int) = PdfPage(this, index)
