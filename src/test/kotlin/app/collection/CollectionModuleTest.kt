/*
 * Fetches the collection page through the CollectionDataSource that Koin hands out, then checks
 * that only the item with a known type comes back, and that it comes back as an article. A
 * responder answers any request whose path contains "/collection" with a fixed two-item JSON page.
 */
package app.collection

import android.app.Application
import app.testing.MockServerSetup
import collection.model.CollectionItem
import domain.CollectionDataSource
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ScreenTestRule

/** The collection page, read through the data source collectionModule defines, with its items adapter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CollectionModuleTest {

    private val image = """{"type":"image","url":"https://cdn.example/c.jpg","blurHash":null}"""
    /**
     * The page holds one fully filled article with id "a1" and one item of type "somethingNew"
     * with only a type and an id, so two entries go in and one should come out.
     */
    private val page = """
        {"sections": [], "collectionItems": [
          {"type": "article", "id": "a1", "title": "Artikel a1", "subtitle": "Natur", "generalSubtitle": "Artikel",
           "media": $image, "action": null, "favouriteUrl": null},
          {"type": "somethingNew", "id": "x"}
        ]}
    """.trimIndent()

    private val collectionResponder = object : MockServerSetup.MockResponder {
        // Returns null for any other path, so this responder answers only the collection request.
        override fun respond(request: RecordedRequest): MockResponse? =
            if (request.path?.contains("/collection") == true) MockResponse().setBody(page) else null
    }

    @get:Rule val screen = ScreenTestRule(responders = listOf(collectionResponder))

    @Test
    fun collectionPageIsReadWithTheCollectionItemsAdapter() {
        val collection = screen.koin.get<CollectionDataSource>().getCollectionPage().blockingGet()

        // The unknown item type falls back to the empty item and is left out.
        assertEquals(listOf("a1"), collection.collectionItems.map { it.id })
        // If the first item was read as another CollectionItem kind, the cast throws and fails the
        // test.
        assertEquals("Artikel a1", (collection.collectionItems[0] as CollectionItem.Article).title)
    }
}
