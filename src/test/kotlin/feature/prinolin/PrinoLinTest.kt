package feature.prinolin

import android.app.Application
import app.articles.PrinoLinMockHandler
import app.model2.PerspectiveContent
import app.perspective5.PerspectiveViewModel
import app.prinolin.PrinoLinHeader
import app.prinolin.PrinoLinViewModel
import app.testing.MockServerSetup
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Media
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ScreenTestRule
import testing.answering
import testing.waitFor

/** An article series page through the app's article series module, from the app's own server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrinoLinTest {

    private val image = """{"type":"image","url":"https://cdn.example/s.jpg","blurHash":null}"""
    private fun episode(id: String) =
        """{"id": "$id", "name": "Kapitel $id", "subtitle": "5 min", "media": $image, "perspective": null, "action": null}"""
    private val series = """
        {"id": "s1", "title": "Livet i skoven", "subtitle": "Artikelserie", "description": "Om skoven",
         "producedBy": null, "category": "Natur", "media": $image, "shareAction": null,
         "seasons": [{"name": "Sæson 1", "episodes": [${episode("1")}, ${episode("2")}, ${episode("3")}]}],
         "relatedContent": [], "playButtonAction": null, "followUrl": null, "isFollowed": null, "banner": null}
    """.trimIndent()


    @get:Rule val screen = ScreenTestRule(responders = listOf(answering("/prinoLin/s1", series), PrinoLinMockHandler))

    @Test
    fun theSeriesPageShowsItsSeasonWithOneItemPerArticle() {
        val viewModel = screen.koin.get<PrinoLinViewModel> { parametersOf(MockServerSetup.url + "prinoLin/s1") }

        val state = viewModel.seriesState
        waitFor(seconds = 10) { state.value != null }

        val loaded = state.value!!
        assertEquals("s1", loaded.id)
        val header = loaded.header as PrinoLinHeader
        assertEquals("Livet i skoven", header.name)
        // One season: the count is its number of articles.
        assertEquals(3, header.count)
        assertEquals(listOf("Sæson 1"), loaded.seasons.map { it.name })
        assertEquals(3, loaded.seasons[0].items.size)
    }

    @Test
    fun thePerspectiveArticlesSeriesLinkLoadsItsSeriesFromThisMachine() {
        val info = PerspectiveContent.Info("p", "Perspektiv", "", Media.Image("", null), null, 0, 0, 0, 0, null, false)
        val perspective = screen.koin.get<PerspectiveViewModel> { parametersOf(MockServerSetup.url + "perspectives/p", info, 1, 2) }
        perspective.loadPerspective()
        waitFor(seconds = 10) { perspective.content != null }
        val article = perspective.items.value!!.map { it.perspectiveContent }.filterIsInstance<PerspectiveContent.Article>().first()
        val link = (article.seriesAction as Action.PrinoLin).url
        assertTrue(link, link.startsWith(MockServerSetup.url))

        val series = screen.koin.get<PrinoLinViewModel> { parametersOf(link) }.seriesState
        waitFor(seconds = 10) { series.value != null }
        assertTrue(series.value!!.seasons.isNotEmpty())
    }
}
