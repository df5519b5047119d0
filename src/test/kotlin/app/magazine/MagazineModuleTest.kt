/*
 * Resolves RxContentService and SearchViewModel2 from the screen rule's Koin graph and checks what
 * they return from the mock server. The first test reads one magazine's details from a canned JSON
 * answer and checks the mapped fields. The second runs a search for "weekly", follows the found
 * series' action URL to its seasons, and then follows the first issue's details action. It checks
 * the issue ids and the read action's issue id.
 */
package app.magazine

import android.app.Application
import app.content2.RxContentService
import app.testing.MockServerSetup
import dk.fensanix.shared_entities.domain.Action
import search.page.ActionModel
import search.ui2.SearchFilter
import search.ui2.SearchQueryData
import search.ui2.SearchViewModel2
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ScreenTestRule
import testing.answering
import testing.waitFor

/** Magazine details read through the store magazineModule defines. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MagazineModuleTest {

    /**
     * Canned details answer for /magazines/m1; its category field is what the mapped categoryName
     * must show.
     */
    private val details = """
        {"magazine": {"id": "m1", "title": "Nummer 12", "description": "Vinter", "seriesName": "Bolig",
          "category": "Hjem", "action": null, "shareAction": null,
          "media": {"type":"image","url":"https://cdn.example/m.jpg","blurHash":null},
          "favouriteUrl": "https://api.service.example/favourites/m1", "isFavourite": true},
         "seriesAction": null, "relatedContent": []}
    """.trimIndent()


    @get:Rule val screen = ScreenTestRule(responders = listOf(answering("/magazines/m1", details)))

    @Test
    fun magazineDetailsAreLoadedAndMapped() {
        // blockingGet holds the test thread until the request answers; an error fails the test.
        val magazine = screen.koin.get<RxContentService>().getDetails(MockServerSetup.url + "magazines/m1")
            .blockingGet().magazine

        assertEquals("Nummer 12", magazine.title)
        assertEquals("Hjem", magazine.categoryName)
        assertEquals(true, magazine.isFavourite)
    }

    @Test
    fun aMagazineSeriesFoundBySearchOpensTheReadersIssuesAndTheirDetails() {
        val search = screen.koin.get<SearchViewModel2>()
        // The query is pushed only once the relay has an observer, so the view model is listening
        // when it arrives.
        waitFor { search.queryRelay.hasObservers() }
        search.queryRelay.onNext(SearchQueryData("weekly", null))
        waitFor { search.searchResult.value != null }
        // single() fails the test unless exactly one magazine filter with exactly one series is
        // found.
        val found = search.searchResult.value!!.result.filterIsInstance<SearchFilter.MagazineFilter>().single().magazineSeries.single()
        val content = screen.koin.get<RxContentService>()

        // Series and details actions carry relative URLs, which are joined here to the mock
        // server's base.
        val series = content.getSeries(MockServerSetup.url + (found.action as Action.MagazineSeries).url).blockingGet()
        // Issues of all seasons are flattened in season order, so index 0 is the first season's
        // first issue.
        val issues = series.seasons.flatMap { it.magazines }
        // The reader server's issues.
        assertEquals(listOf("90001", "90002"), issues.map { it.id })

        val details = content.getDetails(MockServerSetup.url + (issues[0].action as Action.MagazineDetails).url).blockingGet()
        assertEquals("Weekly 1/2026", details.magazine.title)
        // The details action of this issue is a MagazineRead whose numeric issue id, 90001,
        // matches the string id "90001" above.
        assertEquals(90001, (details.magazine.action as Action.MagazineRead).issueId)
    }
}
