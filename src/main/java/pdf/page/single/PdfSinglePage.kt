/*
 * Shows one PDF page. When the file changes, it opens a renderer on the IO dispatcher and builds a
 * page state whose constructor starts the render. Cleanup goes to a disposable that stops the
 * scope and clears the state. Until the page bitmap exists, the file's thumbnail is shown through
 * Glide if there is one, and nothing otherwise.
 */
package pdf.page.single

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pdf.viewer.PdfReaderState
import pdf.viewer.PdfRenderer
import pdf.viewer.PdfSource
import viewer.pdf.page.drawPage

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun PdfSinglePage(
    pdfFile: PdfSource.PdfFile,
    readerState: PdfReaderState,
    pageIndex: Int,

    onClick: (Offset, String?) -> Unit
) {
    val state = remember {
        mutableStateOf<PdfSinglePageState?>(null)
    }

    // Keyed on pdfFile, so a new file disposes the old scope and state before a new renderer is
    // opened.
    DisposableEffect(pdfFile) {
        val scope = MainScope()

        scope.launch {
            val core = withContext(Dispatchers.IO) {
                PdfRenderer(pdfFile.file, pdfFile.passwords)
            }

            // The state is created in the same scope, so its own render coroutine is cancelled
            // together with this one.
            state.value = PdfSinglePageState(scope, readerState, onClick, core)
        }

        PdfSinglePageDisposable(scope, state)
    }

    val s = state.value
    // Checks the bitmap and not just the state, because the state exists before its render
    // finishes.
    if (s?.bitmap?.value != null) {
        s.drawPage(pageIndex)
    } else if (pdfFile.thumbnail != null) {
        GlideImage(
            model = pdfFile.thumbnail,
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        )
    }
}
