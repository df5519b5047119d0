/*
 * Opens the article page with ArticleNavigation.openPageWithProgress using an article URL on the
 * mock server. It checks that the toolbar title and the list's texts follow the order the server
 * sends. The list has no real window, so the test lays it out by hand before collecting its texts
 * depth-first.
 */
package article

import android.app.Application
import android.os.Looper
import android.widget.TextView
import app.article3.ArticleFragment
import app.resources12.ResourceIds
import app.testing.MockServerSetup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.ScreenTestRule
import testing.waitFor

/** The article page, opened as MainNavigator opens it, shows the article the app's own server sends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArticleNavigationTest {

    @get:Rule val screen = ScreenTestRule()

    @Test
    fun theArticlePageShowsTheArticleWithItsContent() {
        val activity = screen.activity

        ArticleNavigation.openPageWithProgress(activity.supportFragmentManager, MockServerSetup.url + "article/details/1", null)
        // Runs the fragment transaction so the page is attached before findFragmentById looks it
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.findFragmentById(ResourceIds.content) as ArticleFragment

        waitFor { page.viewModel.articleLiveData.value != null }

        assertEquals("Find roen og skab et bedre hjemmeliv", page.binding.toolbar.title?.toString())
        // The list starts with the article's head: its series, title and summary.
        val list = page.binding.recyclerView
        // Measures with unspecified specs, then lays out 20,000 px tall so the list creates many
        // rows at once; without a layout it has no children to read.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20_000)
        val shown = (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
        assertEquals(listOf("Series Name", "Find roen og skab et bedre hjemmeliv"), shown.take(2))
        // Then the body in the server's order: the perspective block, a paragraph, the RaldeRix teaser.
        val perspective = shown.indexOf("En del af Perspektivet")
        val paragraph = shown.indexOfFirst { it.startsWith("Selv om hun har sat alt mere frem") }
        val ralderix = shown.indexOf("Sudoku #423")
        // indexOf gives -1 for a missing text, which fails the range or order check; perspective
        // must also come after the two head texts.
        assertTrue("$shown", perspective in 2 until paragraph && paragraph < ralderix)
    }

    /**
     * Drops empty texts, so empty views don't shift the head's positions 0 and 1.
     */
    private fun texts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotEmpty() })
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
