/*
 * Serves a fixed history document and records DELETE paths through a responder the screen rule
 * registers. It builds CollectionRepository on the app's Retrofit from the rule's Koin graph, then
 * checks the frames and their items, the skipping of an unknown item type, and the delete request.
 */
package collection

import android.app.Application
import app.testing.MockServerSetup
import collection.model.CollectionItem
import dk.fensanix.feature_collection.data.network.CollectionService
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import testing.ScreenTestRule

/** The history page and deleting from it, through the collection data source the app builds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryPageTest {

    private val image = """{"type":"image","url":"https://cdn.example/h.jpg","blurHash":null}"""
    /**
     * Builds an article item whose title is "Artikel" followed by id.
     */
    private fun article(id: String) =
        """{"type": "article", "id": "$id", "title": "Artikel $id", "subtitle": "Natur", "generalSubtitle": "Artikel",
            "media": $image, "action": null, "favouriteUrl": null}"""
    /**
     * Two frames; the first also holds an item of type "futureKind", which parsing has to skip.
     */
    private val history = """
        {"clearUrl": "history/clear", "frames": [
          {"label": "I dag", "items": [${article("a1")}, {"type": "futureKind", "id": "x"}]},
          {"label": "I går", "items": [${article("a2")}]}
        ]}
    """.trimIndent()

    /**
     * Paths of received DELETE requests, in order.
     */
    private val deleted = mutableListOf<String>()

    private val historyResponder = object : MockServerSetup.MockResponder {
        // Answers only GET /history and DELETE under /history/; every other request gets null.
        override fun respond(request: RecordedRequest): MockResponse? = when {
            request.method == "GET" && request.path == "/history" -> MockResponse().setBody(history)
            request.method == "DELETE" && request.path?.startsWith("/history/") == true -> {
                deleted += request.path!!
                MockResponse().setResponseCode(204)
            }
            else -> null
        }
    }

    @get:Rule val screen = ScreenTestRule(responders = listOf(historyResponder))

    @Test
    fun historyListsItsTimeFramesAndAnEntryCanBeDeleted() {
        // Uses the Retrofit from the rule's Koin graph, so requests go to the mock server.
        val collection = CollectionRepository(screen.koin.get<Retrofit>().create(CollectionService::class.java))
        val page = collection.getHistoryPage().blockingGet()

        assertEquals(listOf("I dag", "I går"), page.frames.map { it.label })
        // The unknown entry is left out of its frame.
        assertEquals(listOf("a1"), page.frames[0].items.map { it.id })
        assertEquals("Artikel a2", (page.frames[1].items[0] as CollectionItem.Article).title)

        // The full URL is passed; the server records only its path.
        collection.deleteHistory(MockServerSetup.url + "history/a1").blockingAwait()
        assertEquals(listOf("/history/a1"), deleted)
    }
}
