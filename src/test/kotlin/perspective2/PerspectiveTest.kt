/*
 * Serves perspective p1 from the mock server and loads it through the perspective view model from
 * Koin. The view model is given the page URL and a starting Info for p1. The page JSON has an
 * article, a podcast and an entry of an unknown type. After loadPerspective and a wait for
 * content, the test checks that the items are the header followed by the two known entries, with
 * the per-kind counts taken from them.
 */
package perspective2

import android.app.Application
import app.model2.PerspectiveContent
import app.perspective5.PerspectiveViewModel
import app.testing.MockServerSetup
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

/** A perspective page through the app's perspective module, from the app's own server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PerspectiveTest {

    private val image = """{"type":"image","url":"https://cdn.example/p.jpg","blurHash":null}"""
    /**
     * Of the three items, only the article is a favourite, and the quiz entry carries nothing but
     * a type and an id.
     */
    private val page = """
        {"id": "p1", "title": "Et gladere liv med natur", "description": "Om naturen",
         "primaryColor": "#137a6b", "secondaryColor": "#fdffc2", "media": $image, "shareAction": null,
         "items": [
           {"type": "article", "id": "a1", "title": "Skoven", "description": "Gå en tur", "media": $image,
            "duration": 90, "approxDuration": "2 min", "action": null, "seriesTitle": null,
            "seriesAction": null, "favouriteUrl": "https://api.service.example/favourites/a1", "isFavourite": true},
           {"type": "podcast", "id": "e1", "title": "Lyden af regn", "description": "Afsnit", "media": $image,
            "duration": 1800, "approxDuration": "30 min", "action": null, "playButtonAction": null,
            "videoAction": null, "seriesTitle": "Natur", "seriesAction": null, "favouriteUrl": null, "isFavourite": null},
           {"type": "quiz", "id": "q1"}
         ],
         "favouriteUrl": null, "isFavourite": null, "banner": null}
    """.trimIndent()


    /**
     * The rule installs this responder so that /perspectives/p1 answers with the page above.
     */
    @get:Rule val screen = ScreenTestRule(responders = listOf(answering("/perspectives/p1", page)))

    @Test
    fun thePageListsTheHeaderFirstThenItsContentWithCounts() {
        // The Info for p1 handed to the view model before anything is loaded.
        val info = PerspectiveContent.Info(
            "p1", "Et gladere liv med natur", "", Media.Image("https://cdn.example/p.jpg", null),
            null, 0, 0, 0, 0, null, false
        )
        val viewModel = screen.koin.get<PerspectiveViewModel> {
            parametersOf(MockServerSetup.url + "perspectives/p1", info, 1, 2)
        }

        // Loading starts only with this call. The wait then allows 10 seconds for content to
        // arrive.
        viewModel.loadPerspective()
        waitFor(seconds = 10) { viewModel.content != null }

        // Throws if no items were published.
        val items = viewModel.items.value!!.map { it.perspectiveContent }
        // The unknown entry is left out; the header comes first with the counts per kind.
        assertEquals(listOf("p1", "a1", "e1"), items.map { it.id })
        val header = items[0] as PerspectiveContent.Info
        // Tracing the JSON gives one article and one podcast. Nothing is of a video kind, and the
        // quiz counts as none of these.
        assertEquals(1, header.articleCount)
        assertEquals(1, header.podcastCount)
        assertEquals(0, header.videoCount)
        // Taken from "isFavourite": true on a1.
        assertTrue((items[1] as PerspectiveContent.Article).isFavourite)
        assertEquals(viewModel.state.value, dk.fensanix.core_ui.base.BaseViewModel.ScreenState.Ready)
    }
}
