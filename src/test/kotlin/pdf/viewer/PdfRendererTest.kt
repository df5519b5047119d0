/*
 * For each of the three page files in an issue folder, opens the file and checks that it has one
 * page of 612 by 792 points. It then renders the page into a small bitmap and expects a white
 * pixel at the centre.
 */
package pdf.viewer

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.unit.IntRect
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The PDF reader opens each page file of an issue served by the reader server and draws it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PdfRendererTest {

    private val issueFolder = File("stubs/reader-data/issues/90001")

    @Test
    fun opensEachPageFileOfAnIssueAndDrawsIt() {
        // page-1.pdf to page-3.pdf inside the issue folder.
        val pageFiles = (1..3).map { File(issueFolder, "page-$it.pdf") }

        pageFiles.forEach { file ->
            val renderer = PdfRenderer(file, passwords = null)
            assertEquals(1, renderer.pageCount)

            renderer.setPage(0)
            assertEquals(612f, renderer.pageWidth)
            assertEquals(792f, renderer.pageHeight)

            // A 100 by 130 bitmap keeps roughly the page's aspect: 100/130 is about 0.77, and so
            // is 612/792.
            val bitmap = Bitmap.createBitmap(100, 130, Bitmap.Config.ARGB_8888)
            renderer.renderPage(bitmap, IntRect(0, 0, 100, 130), 130)
            // (50, 65) is the bitmap's centre.
            assertEquals(Color.WHITE, bitmap.getPixel(50, 65))
        }
    }
}
