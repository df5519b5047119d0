/*
 * Disposal for the zoomed-page effect: it cancels any refresh job, clears the zoomed bitmap and
 * drops the scaled link bounds.
 */
package viewer.pdf.page

import androidx.compose.runtime.DisposableEffectResult
import kotlinx.coroutines.Job

class PdfPageEffect(
    val job: Job?,
    val pageStateHolder: PageStateHolder
): DisposableEffectResult {
    override fun dispose() {
        job?.cancel()
        pageStateHolder.zoomedContent.value = null
        pageStateHolder.pageLinks.value?.scaledLinks = null
    }
}
