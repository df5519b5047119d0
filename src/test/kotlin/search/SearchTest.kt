/*
 * Holds shared JSON builders for the search tests in this package, plus three tests that drive
 * SearchViewModel2 from Koin against a responder that answers by query. Each test waits until the
 * query stream has an observer, pushes a query, and waits for searchResult before checking
 * filters, recent-search suggestions or screen state. Queries starting with natur get two results
 * plus an entry of an unknown kind, and every other query gets an empty page.
 */
package search

import android.app.Application
import app.testing.MockServerSetup
import dk.fensanix.core_ui.base.BaseViewModel.ScreenState
import dk.fensanix.shared_entities.domain.Brand
import dk.fensanix.shared_entities.domain.Media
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
import search.page.ActionModel
import search.ui2.SearchFilter
import search.ui2.SearchQueryData
import search.ui2.SearchViewModel2
import testing.ScreenTestRule
import testing.waitFor

/**
 * A single image media object, inlined into each result entry.
 */
internal const val resultImage = """{"type":"image","url":"https://cdn.example/a.jpg","blurHash":null}"""

/** A search answer with [results], without see-all links or recommended content. */
internal fun searchPage(results: String) = """{"results": [$results], "seeAllTordaRexAction": null, "seeAllVideoSeriesAction": null,
    "seeAllPrinoLinAction": null, "seeAllMagazineSeriesAction": null, "recommendedContent": null}"""

/** Search through the app's search module against the app's own server, and recent searches. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchTest {

    private val resultPage = searchPage("""
        {"type": "article", "id": "a1", "title": "Et gladere liv med natur", "subtitle": "Artikel",
         "generalSubtitle": "Natur", "media": $resultImage, "action": null},
        {"type": "podcastEpisode", "id": "p1", "title": "Naturen kalder", "subtitle": "Afsnit 1",
         "description": "Om skoven", "generalSubtitle": "Podcast", "generalDescription": "32 min",
         "media": $resultImage, "action": null, "accessory": null},
        {"type": "futureKind", "id": "x"}""")

    private val emptyPage = searchPage("")

    private val searchResponder = object : MockServerSetup.MockResponder {
        override fun respond(request: RecordedRequest): MockResponse? =
            when {
                request.path?.startsWith("/search?query=natur") == true -> MockResponse().setBody(resultPage)
                request.path?.startsWith("/search?query=") == true -> MockResponse().setBody(emptyPage)
                else -> null
            }
    }

    @get:Rule val screen = ScreenTestRule(responders = listOf(searchResponder))

    @Test
    fun aQueryShowsItsResultsByFilterAndIsKeptAsARecentSearch() {
        val viewModel = screen.koin.get<SearchViewModel2>()

        // The view model subscribes to its query stream on the io scheduler.
        waitFor { viewModel.queryRelay.hasObservers() }
        viewModel.queryRelay.onNext(SearchQueryData("natur", null))
        waitFor { viewModel.searchResult.value != null }

        val filters = viewModel.searchResult.value!!.result
        // All first, then one filter per kind; the unknown result kind is dropped.
        val all = filters[0] as SearchFilter.AllFilter
        // Each item is read as an Article or else cast to Episode, so an item of any other kind
        // fails the cast.
        assertEquals(listOf("a1", "p1"), all.items.map { (it as? ActionModel.Article)?.id ?: (it as ActionModel.Episode).id })
        assertEquals(1, filters.filterIsInstance<SearchFilter.ArticleFilter>().single().articles.size)
        assertEquals(1, filters.filterIsInstance<SearchFilter.PodcastFilter>().single().podcastEpisodes.size)

        // Committing saves the current query, and the suggestions then hold it as the only recent
        // search.
        viewModel.onQueryCommitted()
        waitFor { viewModel.suggestions.value == listOf("natur") }
        assertEquals(listOf("natur"), viewModel.suggestions.value)

        viewModel.removeRecentSearch("natur")
        waitFor { viewModel.suggestions.value?.isEmpty() == true }
        assertTrue(viewModel.suggestions.value!!.isEmpty())
    }

    @Test
    fun aQueryWithoutResultsIsNotKeptAsARecentSearch() {
        val viewModel = screen.koin.get<SearchViewModel2>()
        waitFor { viewModel.queryRelay.hasObservers() }
        // Waiting for the first suggestions load means the later empty check reads a loaded list
        // rather than the initial null.
        waitFor { viewModel.suggestions.value != null }

        viewModel.queryRelay.onNext(SearchQueryData("xyz", null))
        waitFor { viewModel.searchResult.value != null }
        viewModel.onQueryCommitted()
        // When nothing is saved there is no value change to wait for, so a fixed pause and a
        // looper idle give any save time to show.
        Thread.sleep(200)
        ShadowLooper.idleMainLooper()

        // No filters at all, and nothing saved.
        assertTrue(viewModel.searchResult.value!!.result.isEmpty())
        assertTrue(viewModel.suggestions.value!!.isEmpty())
    }

    @Test
    fun clearingTheFieldWithABrandChosenBeforeAnySearchKeepsTheScreenReady() {
        val viewModel = screen.koin.get<SearchViewModel2>()
        waitFor { viewModel.queryRelay.hasObservers() }

        viewModel.selectedBrand.value = Brand("b1", "Elle", Media.Unknown, true)
        viewModel.queryRelay.onNext(SearchQueryData("", "b1"))
        // Waiting for either a result or Error ends the wait in both cases, and the assertions
        // then check which one happened.
        waitFor { viewModel.searchResult.value != null || viewModel.state.value is ScreenState.Error }

        assertEquals(ScreenState.Ready, viewModel.state.value)
        assertTrue(viewModel.searchResult.value!!.result.isEmpty())
    }
}
