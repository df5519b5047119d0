/*
 * Opens PerspectiveDetailsFragment in the rule's activity with a page address on the mock server,
 * two colours and a PerspectiveInfo header. It waits until the list adapter holds the header plus
 * four entries, then checks row titles, the header's counts and its drawn title. It then clicks
 * the header's article container and checks that the filtered fragment lists only the article. The
 * navigator registered on ActionBus routes that click, and tearDown removes it.
 */
package app.perspective5

import android.app.Application
import android.graphics.Color
import android.widget.TextView
import androidx.core.os.bundleOf
import app.decor.ContentListAdapter
import app.model2.PerspectiveContent
import app.testing.MockServerSetup
import app.ui2.showFragment
import bus.ActionBus
import dk.fensanix.allerplay.R
import feature.perspective.PerspectiveNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import perspective.PerspectiveInfo
import testing.ScreenTestRule
import testing.waitFor

/**
 * The perspective page, opened with the arguments MainNavigator gives it, loads its page from the
 * app's own server (PerspectiveMockDispatcher) and shows the header and one row per entry; a
 * content type in the header opens the filtered list through PerspectiveNavigator.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PerspectivePageTest {

    @get:Rule val screen = ScreenTestRule()

    /**
     * Set inside the test and read by tearDown, so it is lateinit rather than built in a field
     * initializer.
     */
    private lateinit var navigator: PerspectiveNavigator

    @After
    fun tearDown() {
        // ActionBus.navigators outlives the test, so a navigator left behind would keep this
        // activity and could answer a later test's actions.
        ActionBus.navigators.remove(navigator)
    }

    @Test
    fun thePerspectivePageShowsItsHeaderAndOneRowPerEntry() {
        val activity = screen.activity
        navigator = PerspectiveNavigator(activity)
        // Without this registration the header's click has no PerspectiveNavigator to open the
        // filtered list.
        ActionBus.navigators.add(navigator)
        val info = PerspectiveInfo.Data(
            title = "Ungdom og kærlighed",
            blurHash = "LEHV6nWB2yk8pyo0adR*.7kCMdnj",
            hasPodcasts = true,
            hasVideos = true,
            hasArticles = true,
            hasBrainBites = true
        )
        val page = PerspectiveDetailsFragment::class.java.newInstance().apply {
            // The address is the mock server's base plus the page path, so the fragment's load
            // reaches the test server and not a remote one.
            arguments = bundleOf(
                "ARG_URL" to MockServerSetup.url + "perspective/perspective1111",
                "ARG_PRIMARY_COLOR" to Color.BLUE,
                "ARG_SECONDARY_COLOR" to Color.WHITE,
                "ARG_PERSPECTIVE_INFO" to info
            )
        }
        activity.supportFragmentManager.showFragment(page)

        // The server answers after 1.5 s; the page shows the header and its four entries.
        @Suppress("UNCHECKED_CAST")
        val adapter = { page.binding.recyclerView.adapter as ContentListAdapter<PerspectiveContent> }
        // Five rows are one header row plus four entries. page.view is checked first, and &&
        // short-circuits, so binding is never read before the view exists.
        waitFor { page.isAdded && page.view != null && adapter().itemCount == 5 }

        val rows = (0 until adapter().itemCount).map { adapter().getItem(it).value }
        assertEquals(
            listOf("Ungdom og kærlighed", "Noget om kærlighed", "Hormoner i kilovis", "Selfie generation", "Sudoku"),
            rows.map { it.title }
        )
        // Row 0 must be the header. The cast throws a ClassCastException if the list put an entry
        // first.
        val header = rows[0] as PerspectiveContent.Info
        // Every count is 1: the four entries are one article, one podcast, one video and one of
        // the fourth type.
        assertEquals(listOf(1, 1, 1, 1), listOf(header.articleCount, header.podcastCount, header.videoCount, header.raldeRixCount))
        val headerView = page.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Ungdom og kærlighed", headerView.findViewById<TextView>(R.id.title).text.toString())

        // The article count in the header opens the page's articles in the filtered list.
        headerView.findViewById<android.view.View>(R.id.articleContainer).performClick()
        // The filtered fragment can be added before its view is created, so the wait also requires
        // a view.
        waitFor { activity.supportFragmentManager.fragments.any { it is PerspectiveFilteredFragment && it.view != null } }
        // single() fails if the click opened more than one filtered fragment.
        val filtered = activity.supportFragmentManager.fragments.filterIsInstance<PerspectiveFilteredFragment>().single()
        @Suppress("UNCHECKED_CAST")
        val filteredRows = filtered.binding.recyclerView.adapter as ContentListAdapter<PerspectiveContent>
        // Filtering by articles keeps one of the four entries.
        assertEquals(listOf("Selfie generation"), (0 until filteredRows.itemCount).map { filteredRows.getItem(it).value.title })
        assertTrue(filteredRows.getItem(0).value is PerspectiveContent.Article)
    }
}
