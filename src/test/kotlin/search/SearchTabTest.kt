package search

import android.app.Application
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.resources17.SearchNavigation
import app.testing.MockServerSetup
import com.google.android.material.tabs.TabLayout
import dk.fensanix.allerplay.R
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import search.ui2.SearchFragment
import testing.ScreenTestRule
import testing.waitFor

/**
 * The search tab as the tab's root opens it (SearchNavigation), answered by the app's own search
 * fixture (mock.search.SearchResultDispatcher on MockServerSetup).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchTabTest {

    /** The search requests the app sends, as the server receives them. */
    private val searches = mutableListOf<String>()
    private val searchesSeen = object : MockServerSetup.MockResponder {
        override fun respond(request: RecordedRequest): MockResponse? {
            request.path?.takeIf { it.startsWith("/search?") }?.let { synchronized(searches) { searches += it } }
            return null
        }
    }

    @get:Rule val screen = ScreenTestRule(responders = listOf(searchesSeen))

    /** Opens the search tab as the tab's root does. */
    private fun openSearch(): SearchFragment {
        SearchNavigation.onNavigateToSearch(screen.activity.supportFragmentManager)
        ShadowLooper.idleMainLooper()
        return screen.activity.supportFragmentManager.findFragmentById(R.id.content) as SearchFragment
    }

    @Test
    fun typingAQueryShowsTheResultsInOneTabPerKind() {
        val fragment = openSearch()
        val view = fragment.requireView()
        // The view model subscribes to its query stream on the io scheduler.
        waitFor { fragment.viewModel.queryRelay.hasObservers() }

        view.findViewById<EditText>(R.id.searchField).setText("natur")
        val tabs = view.findViewById<TabLayout>(R.id.searchFilterTabs)
        waitFor { tabs.tabCount > 0 }

        // All first, then one tab per kind in the order the kinds first appear in the results.
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        val names = listOf(
            R.string.search_filter_all, R.string.search_filter_article, R.string.search_filter_podcast,
            R.string.search_filter_video, R.string.search_filter_perspective, R.string.search_filter_magazine,
            R.string.search_filter_ralderix
        ).map(screen.activity::getString)
        assertEquals(names, titles)

        // The All page lists every result, the fixture's first article first.
        val pager = view.findViewById<ViewPager2>(R.id.searchResultsPager)
        val pages = pager.getChildAt(0) as RecyclerView
        waitFor { pages.childCount > 0 && (pages.getChildAt(0) as RecyclerView).childCount > 0 }
        val allPage = pages.getChildAt(0) as RecyclerView
        assertEquals(21, allPage.adapter!!.itemCount)
        assertEquals("Fermenter dig til et længere liv", allPage.getChildAt(0).findViewById<TextView>(R.id.title).text.toString())
        assertTrue(view.findViewById<RecyclerView>(R.id.recentSearchesList).visibility != android.view.View.VISIBLE)
    }

    @Test
    fun typingPartOfABrandsNameOffersItsTag() {
        val fragment = openSearch()
        // The search loads the brands (apistubs' brands.json) as it opens.
        waitFor { fragment.viewModel.repository.brandList != null }

        fragment.requireView().findViewById<EditText>(R.id.searchField).setText("two")
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Brand Two"), fragment.viewModel.brands.value!!.map { it.name })
        val tags = fragment.requireView().findViewById<RecyclerView>(R.id.brandTags)
        assertEquals(1, tags.adapter!!.itemCount)

        // Its tag chooses the brand: the field shows it, and a query then searches within the brand.
        waitFor { tags.childCount > 0 }
        Thread.sleep(250)
        tags.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Brand Two", fragment.requireView().findViewById<TextView>(R.id.tagInSearchFieldText).text.toString())
        fragment.requireView().findViewById<EditText>(R.id.searchField).setText("natur")
        waitFor { synchronized(searches) { searches.any { it.startsWith("/search?query=natur") } } }
        assertEquals(listOf("/search?query=natur&entryFilterId=brand-2"), synchronized(searches) { searches.filter { it.startsWith("/search?query=natur") } })
    }
}
