package pdf.page.single

import android.app.Application
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.unit.IntSize
import app.pdf.doublepage.PdfDoublePageState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pdf.viewer.PdfReaderState
import pdf.viewer.PdfRenderer
import pdf.viewer.PdfSource
import java.io.File

/**
 * The PDF reader's page view on the pages of an issue served by the reader server: a page is drawn
 * fitted to the reader, zooming renders the visible part again at the zoomed size, and in
 * landscape two pages share one spread.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PdfPageStateTest {

    private val issueFolder = File("stubs/reader-data/issues/90001")
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    @After
    fun tearDown() = scope.cancel()

    private fun pages() = mutableStateListOf<PdfSource>().apply {
        (1..3).forEach { add(PdfSource.PdfFile(File(issueFolder, "page-$it.pdf"), null, null)) }
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    @Test
    fun aPageIsDrawnFittedToTheReaderAndRedrawnWhenZoomed() {
        val readerState = PdfReaderState(0, pages(), spreadMode = false, reversed = false)
        readerState.containerSize = IntSize(1000, 1000)

        val state = PdfSinglePageState(scope, readerState, { _, _ -> }, PdfRenderer(File(issueFolder, "page-1.pdf"), null))
        waitFor { state.bitmap.value != null }

        // A 612x792 pt page in a square reader is fitted to the reader's height.
        val page = state.bitmap.value!!
        assertEquals(1000, page.height)
        assertEquals((1000 * 612f / 792f).toInt(), page.width)
        assertNull(state.refreshZoomedContent())

        runBlocking {
            state.zoomState.scale.snapTo(2f)
            state.zoomState.updateBounds()
        }
        val job = state.refreshZoomedContent()
        assertNotNull(job)
        runBlocking { job!!.join() }
        // The visible part of the doubled page is at most the reader's size.
        val slice = state.zoomedContent.value!!
        assertEquals(1000, slice.width)
        assertEquals(1000, slice.height)
    }

    @Test
    fun inLandscapeTwoPagesShareOneSpread() {
        val readerState = PdfReaderState(1, pages(), spreadMode = true, reversed = false)
        readerState.containerSize = IntSize(2000, 1000)
        // Spread pager page 1 shows pages 2 and 3.
        assertEquals(1, readerState.currentPage)
        assertEquals(1, readerState.adjustedPage)
        assertEquals(2, readerState.pageCount)

        val state = PdfDoublePageState(
            scope,
            readerState,
            { _, _ -> },
            PdfRenderer(File(issueFolder, "page-2.pdf"), null),
            PdfRenderer(File(issueFolder, "page-3.pdf"), null)
        )
        waitFor { state.bitmap.value != null }

        val spread = state.bitmap.value!!
        assertEquals(1000, spread.height)
        assertEquals(2 * (1000 * 612f / 792f).toInt(), spread.width)
    }
}
