/*
 * One Robolectric test opens SearchSeriesFragment with a URL and a title and answers that URL with
 * a page of two series and one article. It checks that only the two series become rows, in order,
 * and that the view model keeps the title.
 */
package search

import android.app.Application
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.resources18.ResourceIds
import app.testing.MockServerSetup
import dk.fensanix.allerplay.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import search.ui2.SearchSeriesFragment
import testing.ScreenTestRule
import testing.answering
import testing.waitFor

/** The "see all series" page of search (Action.SearchSubpage), loaded from the app's own server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchSeriesTest {

    /**
     * Series entries have type tordaRex. The article entry is the one the list must leave out.
     */
    private val seriesPage = searchPage("""
        {"type": "tordaRex", "id": "t1", "title": "Naturen kalder", "subtitle": "12 afsnit",
         "generalSubtitle": "Podcast", "media": $resultImage, "action": null},
        {"type": "tordaRex", "id": "t2", "title": "Skovens lyde", "subtitle": "4 afsnit",
         "generalSubtitle": "Podcast", "media": $resultImage, "action": null},
        {"type": "article", "id": "a1", "title": "Ikke en serie", "subtitle": "Artikel",
         "generalSubtitle": "Natur", "media": $resultImage, "action": null}""")

    @get:Rule val screen = ScreenTestRule(responders = listOf(answering("/search/series/podcast", seriesPage)))

    @Test
    fun theSubpageListsTheSeriesOfItsUrlUnderItsTitle() {
        val fragment = SearchSeriesFragment().apply {
            arguments = bundleOf(
                SearchSeriesFragment.ARG_URL to MockServerSetup.url + "search/series/podcast",
                SearchSeriesFragment.ARG_TITLE to "Podcastserier"
            )
        }
        // commitNow attaches the fragment at once, so requireView works on the next line.
        screen.activity.supportFragmentManager.beginTransaction().replace(ResourceIds.content, fragment).commitNow()

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Waits up to ten seconds for the adapter to receive items from the server's answer.
        waitFor(seconds = 10) { (list.adapter?.itemCount ?: 0) > 0 }
        // The list is measured and laid out by hand at a fixed size so it has row views to read,
        // because childCount counts only the views that have been laid out.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)

        // Only the series rows are shown; the single article of the page is not a series.
        assertEquals(2, list.adapter!!.itemCount)
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
        assertEquals(listOf("Naturen kalder", "Skovens lyde"), titles)
        assertEquals("12 afsnit", list.getChildAt(0).findViewById<TextView>(R.id.subtitle).text.toString())
        assertEquals("Podcastserier", fragment.viewModel.title)
    }
}
