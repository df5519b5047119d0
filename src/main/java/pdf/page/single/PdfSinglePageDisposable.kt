/*
 * Undoes the page effect by stopping its coroutines, then clearing the page state and both of its
 * bitmaps.
 */
package pdf.page.single

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class PdfSinglePageDisposable(
    private val scope: CoroutineScope,
    private val state: MutableState<PdfSinglePageState?>
) : DisposableEffectResult {
    override fun dispose() {
        // Cancelling first stops pending renders before the state they write to is cleared.
        scope.cancel()

        state.value?.apply {
            bitmap.value = null
            zoomedContent.value = null
        }
        state.value = null
    }
}
