/*
 * Draws one PDF page as a full-page bitmap fitted to the available space, with a zoom modifier,
 * and stacks a zoomed-content bitmap on top only while the scale is above 1. Taps are mapped from
 * layout coordinates into scaled-content coordinates and matched against the page's link bounds
 * before onLinkClick is called. The zoomed layer's refresh runs through a DisposableEffect keyed
 * on zoomKey, whose PdfPageEffect cancels and clears it. A page that stops being the settled one
 * has its zoom reset.
 */
package viewer.pdf.page

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import zoomable.ZoomInspectorInfo
import zoomable.ZoomModifierFactory
import zoomable.resetZoom

@Composable
fun PdfEntirePage(state: PageStateHolder) {
    val bitmap = state.bitmap.value
    val zoomState = state.zoomState
    if (bitmap != null) {
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .composed(
                    inspectorInfo = if (isDebugInspectorInfoEnabled) ZoomInspectorInfo(zoomState) else NoInspectorInfo,
                    factory = ZoomModifierFactory(zoomState) { touchOffset ->
                        val currentOffset = zoomState.contentSize * zoomState.currentScale()
                        // Adds half the overflow of the scaled content over the layout and
                        // subtracts the pan offset. Example: width 400 at scale 2 is 800 in a 400
                        // layout, so a tap at x 100 with offset 0 maps to 100 + 200 = 300.
                        val touchOffsetFromOriginInBitmapPx = Offset(
                            x = touchOffset.x - zoomState.currentOffsetX() + 0.5f * (currentOffset.width - zoomState.layoutSize.width),
                            y = touchOffset.y - zoomState.currentOffsetY() + 0.5f * (currentOffset.height - zoomState.layoutSize.height)
                        )
                        // scaledLinks is preferred when set, and the first link whose bounds hold
                        // the point wins; a miss still calls onLinkClick with a null uri.
                        val link = state.pageLinks.value?.let { it.scaledLinks ?: it.links }?.find {
                            it.bounds.contains(touchOffsetFromOriginInBitmapPx)
                        }
                        state.onLinkClick(touchOffset, link?.uri)
                    }
                ),
            contentScale = ContentScale.Fit,
        )
        // Seeds scrollOffset with the width-to-height ratio only while it is exactly 0f, so a 600
        // by 800 bitmap gives 0.75; once set, it is not overwritten here.
        if (state.readerState.scrollOffset.floatValue == 0f) {
            state.readerState.scrollOffset.floatValue =
                bitmap.width.toFloat() / bitmap.height
        }
    }
}

@Composable
fun PdfPage(
    state: PageStateHolder,
    pagerState: Int
) {
    Box(contentAlignment = Alignment.Center) {
        PdfEntirePage(state = state)
        PdfZoomedPage(state = state)
    }
    val isCurrentPage = pagerState == state.readerState.settledPage
    // Keyed on the flag, so it reruns whenever the page gains or loses settled status.
    LaunchedEffect(isCurrentPage) {
        if (isCurrentPage.not()) state.zoomState.resetZoom()
    }
}

@Composable
fun PdfZoomedPage(state: PageStateHolder) {
    val zoomState = state.zoomState
    // Returning early drops the effect below from composition, which disposes it and clears the
    // zoomed bitmap.
    if (zoomState.currentScale() <= 1.0f) return
    // Each new zoomKey disposes the previous effect, cancelling its job, before a fresh refresh
    // starts.
    DisposableEffect(zoomState.zoomKey) {
        PdfPageEffect(state.refreshZoomedContent(), state)
    }

    val bitmap = state.zoomedContent.value
    if (bitmap != null) {
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = null,
            contentScale = ContentScale.Fit,
        )
    }
}
