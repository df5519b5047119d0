/*
 * Serves a made-up article series at /prinoLin/s1 for the duration of each test and checks it two
 * ways. serveTheSeries puts the responder at the front of the mock server's responder list before
 * each test, and forgetTheSeries removes that same instance afterwards, so the shared list is left
 * as it was. The first test resolves the series view model from Koin and checks its loaded header
 * and seasons. The second starts from the explore banner, taps the series link on the
 * perspective's article row, and waits for the series header fragment.
 */
package feature.prinolin

import android.view.View
import app.model2.PerspectiveContent
import app.prinolin.PrinoLinHeader
import app.prinolin.PrinoLinHeaderFragment
import app.prinolin.PrinoLinViewModel
import app.testing.MockServerSetup
import dk.fensanix.allerplay.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import testing.AppStartRule
import testing.answering
import testing.openExploreBanner
import testing.perspectiveRow
import testing.screenTexts
import testing.shown

/**
 * An article series page from the app's own server: from the start, the article of the perspective
 * the explore banner opens links to its series page; the page's seasons are the series' articles.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class PrinoLinTest {

    /**
     * Shared media JSON used by every episode and by the series itself.
     */
    private val image = """{"type":"image","url":"https://cdn.example/s.jpg","blurHash":null}"""
    /**
     * Builds one article entry from its id. For example, episode("2") gives id "2" and name
     * "Kapitel 2", with a null perspective and action.
     */
    private fun episode(id: String) =
        """{"id": "$id", "name": "Kapitel $id", "subtitle": "5 min", "media": $image, "perspective": null, "action": null}"""
    /**
     * One season holding three episodes, so the header count and item count below both come to 3.
     */
    private val series = """
        {"id": "s1", "title": "Livet i skoven", "subtitle": "Artikelserie", "description": "Om skoven",
         "producedBy": null, "category": "Natur", "media": $image, "shareAction": null,
         "seasons": [{"name": "Sæson 1", "episodes": [${episode("1")}, ${episode("2")}, ${episode("3")}]}],
         "relatedContent": [], "playButtonAction": null, "followUrl": null, "isFollowed": null, "banner": null}
    """.trimIndent()


    @get:Rule val app = AppStartRule()

    /**
     * Kept as a field so that the identical instance can be removed in forgetTheSeries.
     */
    private val seriesHere = answering("/prinoLin/s1", series)

    @Before
    fun serveTheSeries() {
        // Index 0 places it ahead of any responders already in the list.
        MockServerSetup.responders.add(0, seriesHere)
    }

    @After
    fun forgetTheSeries() {
        MockServerSetup.responders.remove(seriesHere)
    }

    @Test
    fun theSeriesPageShowsItsSeasonWithOneItemPerArticle() {
        // The full URL is the mock server's base URL joined to the same path the responder
        // answers.
        val viewModel = GlobalContext.get().get<PrinoLinViewModel> { parametersOf(MockServerSetup.url + "prinoLin/s1") }

        val state = viewModel.seriesState
        // If the state is still null after 10 seconds, the !! on the next line throws.
        app.waitFor(seconds = 10) { state.value != null }

        val loaded = state.value!!
        assertEquals("s1", loaded.id)
        // Throws ClassCastException if the loaded header is another kind.
        val header = loaded.header as PrinoLinHeader
        assertEquals("Livet i skoven", header.name)
        // One season: the count is its number of articles.
        assertEquals(3, header.count)
        assertEquals(listOf("Sæson 1"), loaded.seasons.map { it.name })
        // One item per episode in the season's JSON.
        assertEquals(3, loaded.seasons[0].items.size)
    }

    @Test
    fun thePerspectiveArticlesSeriesLinkOpensItsSeriesPageFromThisMachine() {
        app.openExploreBanner("Spis dig glad")
        val article = app.perspectiveRow<PerspectiveContent.Article>()
        Thread.sleep(250)
        article.findViewById<View>(R.id.seriesClickView).performClick()

        assertTrue(app.waitFor { app.shown<PrinoLinHeaderFragment>() != null })
        val page = app.shown<PrinoLinHeaderFragment>()!!
        // This title is not in the s1 series above, so the page shown comes from data the mock
        // server already serves.
        assertTrue(app.waitFor { "Trend eller forsvind" in app.screenTexts(page.requireView()) })
        // The link's series URL points at the mock server.
        assertTrue(page.requireArguments().getString("series_url")!!.startsWith(MockServerSetup.url))
    }
}
