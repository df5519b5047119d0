/*
 * Shows the document as a horizontal pager, handing each pager slot to PdfSinglePage or, in spread
 * mode, two sources to PdfDoublePage. PdfReaderState is shared throughout: it is the pager state
 * and supplies the page sources, direction and spread flag, while this composable writes the
 * coroutine scope and measured container size back into it. Pages are composed only after a
 * non-zero container size has been recorded. A tap anywhere reaches onTap through TapCallback with
 * no URI.
 */
package pdf.viewer

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.pdf.doublepage.PdfDoublePage
import pdf.page.single.PdfSinglePage

@Composable
fun PdfReader(
    readerState: PdfReaderState,
    modifier: Modifier = Modifier,
    pageSpacing: Dp = 10.dp,
    onTap: PdfTapCallback = TapHandler,
) {
    val scope = rememberCoroutineScope()

    // Runs again whenever the state or scope changes, so the state holds the scope of the current
    // composition; nothing is undone on disposal.
    DisposableEffect(readerState, scope) {
        readerState.scope = scope

        onDispose {

        }
    }
    val actualModifier = modifier
        .fillMaxSize()
        .onSizeChanged {
            // Page content stays uncomposed while this is still IntSize.Zero, so the first
            // measurement must arrive before anything is drawn.
            readerState.containerSize = it
        }
        .pointerInput(Unit) {
            detectTapGestures(onTap = TapCallback(onTap))
        }

    // A beyondViewportPageCount of 1 keeps one extra page composed on each side of the visible
    // one.
    HorizontalPager(
        state = readerState,
        modifier = actualModifier,
        beyondViewportPageCount = 1,
        pageSpacing = pageSpacing,
        reverseLayout = readerState.reversed
    ) { index ->
        if (readerState.containerSize != IntSize.Zero) {
            readerState.pages.let { sources ->
                if (readerState.spreadMode.not()) {
                    sources[index].also {
                        when (it) {
                            is PdfSource.PdfFile -> PdfSinglePage(it, readerState, index, onTap)
                            PdfSource.Empty -> EmptyPage(readerState)
                        }
                    }
                } else {
                    // In spread mode each pager page shows two document pages side by side
                    val pageIndex = index * 2
                    // Example: pager index 0 gives getOrNull(-1), which is null, on the left and
                    // sources[0] on the right; index 1 gives sources[1] and sources[2], so the
                    // first document page stands alone.
                    val left = sources.getOrNull(pageIndex - 1)
                    val right = sources.getOrNull(pageIndex)

                    // An Empty source on either side replaces the whole spread with a single blank
                    // page.
                    if (left is PdfSource.Empty || right is PdfSource.Empty) {
                        EmptyPage(readerState)
                    } else {
                        PdfDoublePage(
                            left as? PdfSource.PdfFile,
                            right as? PdfSource.PdfFile,
                            readerState,
                            index,
                            onTap
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun EmptyPage(readerState: PdfReaderState) {
    // Modifier.aspectRatio requires a ratio above zero, so a zero value draws nothing at all.
    if (readerState.scrollOffset.floatValue == 0f) return

    Box(
        Modifier
            .fillMaxHeight()
            .aspectRatio(readerState.scrollOffset.floatValue)
            .background(Color.White)
    )
}
