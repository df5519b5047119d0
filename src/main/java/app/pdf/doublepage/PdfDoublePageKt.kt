/*
 * Shows two PDF pages side by side. For each supplied file it opens a renderer off the main thread
 * and keeps the result in remembered state. Thumbnails stand in until that state holds a bitmap.
 * Loading restarts when index changes, and PageStateDisposable releases the previous scope and
 * images.
 */
package app.pdf.doublepage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pdf.viewer.PdfReaderState
import pdf.viewer.PdfRenderer
import pdf.viewer.PdfSource
import java.io.File
import viewer.pdf.page.drawPage

@Composable
fun PdfDoublePage(
    firstPageFile: PdfSource.PdfFile?,
    secondPageFile: PdfSource.PdfFile?,
    readerState: PdfReaderState,
    index: Int,
    onClick: (Offset, text: String?) -> Unit
) {
    // Holds null until the renderers are opened, and is reset to null on disposal.
    val state = remember { mutableStateOf<PdfDoublePageState?>(null) }
    // With neither page present, nothing is drawn and no loading effect starts.
    if (firstPageFile == null && secondPageFile == null) return
    // Keyed on index: a new index disposes the old scope and state, then starts a fresh load.
    DisposableEffect(index) {
        val scope = MainScope()
        scope.launch {
            // Each renderer opens on the IO dispatcher; a null page file gives a null renderer, so
            // a single page still loads.
            val firstPdf = firstPageFile?.let {
                withContext(Dispatchers.IO) {
                    PdfRenderer(
                        file = firstPageFile.file,
                        passwords = firstPageFile.passwords
                    )
                }
            }
            val secondPdf = secondPageFile?.let {
                withContext(Dispatchers.IO) {
                    PdfRenderer(
                        file = secondPageFile.file,
                        passwords = secondPageFile.passwords
                    )
                }
            }
            // The scope dispatches to the main thread, and this write recomposes the function with
            // the new state.
            state.value = PdfDoublePageState(scope, readerState, onClick, firstPdf, secondPdf)
        }
        PageStateDisposable(scope, state)
    }
    val pageState = state.value
    // The view switches from thumbnails to the drawn page only once the state's bitmap is
    // non-null.
    if (pageState?.bitmap?.value != null) pageState.drawPage(index)
    else Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        val (thumbnailFirst, thumbnailSecond) = readerState.orderedPair(
            firstPageFile?.thumbnail,
            secondPageFile?.thumbnail
        )
        // End and start alignment push the two thumbnails toward the shared centre line.
        ThumbnailImage(
            file = thumbnailFirst,
            alignment = Alignment.CenterEnd
        )
        ThumbnailImage(
            file = thumbnailSecond,
            alignment = Alignment.CenterStart
        )
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun RowScope.ThumbnailImage(file: File?, alignment: Alignment) {
    // Weight 1f gives each thumbnail half of the row; a null file leaves its half empty.
    Box(
        modifier = Modifier.weight(1f),
        contentAlignment = Alignment.TopStart
    ) {
        if (file != null) {
            GlideImage(
                model = file,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                alignment = alignment,
                contentScale = ContentScale.Fit
            )
        }
    }
}
