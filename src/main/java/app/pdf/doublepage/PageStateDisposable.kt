/*
 * Disposal result for a double-page effect: it stops the effect's coroutines and drops the page
 * images and state.
 */
package app.pdf.doublepage

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class PageStateDisposable(val scope: CoroutineScope, val state: MutableState<PdfDoublePageState?>) :
    DisposableEffectResult {
    override fun dispose() {
        // Cancel first so that a load still running cannot refill the state afterwards.
        scope.cancel()
        with(state) {
            value?.also { state ->
                state.bitmap.value = null
                state.zoomedContent.value = null
            }
            value = null
        }
    }
}
