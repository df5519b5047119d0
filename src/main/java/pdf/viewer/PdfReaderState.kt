/*
 * Adapts a Compose pager to a PDF viewer that shows pages singly or as two-page spreads. The
 * constructor converts the initial page to a spread position, and pageCount and adjustedPage
 * convert back. scrollToPage animates only after a caller has assigned scope.
 */
package pdf.viewer

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.max

// In spread mode the first page stands alone and the following pages are shown in pairs.
@Stable
@OptIn(ExperimentalFoundationApi::class)
class PdfReaderState(
    initialPage: Int,
    val pages: SnapshotStateList<PdfSource>,
    val spreadMode: Boolean,
    val reversed: Boolean
) : PagerState(currentPage = if (spreadMode) (initialPage + 1) / 2 else initialPage) {
    var scope: CoroutineScope? = null
    var containerSize by mutableStateOf(IntSize.Zero)

    /**
     * For example, 5 pages in spread mode give 5 / 2 + 1 = 3 spreads: [0], [1, 2] and [3, 4].
     */
    override val pageCount: Int
        get() = if (spreadMode) (pages.size / 2) + 1 else pages.size

    val scrollOffset = mutableFloatStateOf(0f)

    fun <T> orderedPair(first: T, second: T): Pair<T, T> {
        return if (!reversed) Pair(first, second) else Pair(second, first)
    }

    /**
     * Spread 2 maps to page 2 * 2 - 1 = 3, and max keeps spread 0 at page 0.
     */
    val adjustedPage by derivedStateOf { if (spreadMode) max(this@PdfReaderState.currentPage * 2 - 1, 0) else this.currentPage }
    /**
     * Does nothing while scope is null.
     */
    fun scrollToPage(page: Int) {
        scope?.launch {
            animateScrollToPage(page)
        }
    }
}
