package mock.search

import dk.fensanix.feature_search.data.entity.SearchResultPageDto
import com.squareup.moshi.Moshi
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import app.testing.MockServerSetup.MockResponder
import org.koin.core.context.GlobalContext

// Serves the mock search results for requests whose path contains "search".
object SearchResultDispatcher : MockResponder {

    override fun respond(request: RecordedRequest): MockResponse? {

        // Stays null unless the path matches, and null is what gets returned for unmatched
        // requests.
        var mockResponse: MockResponse? = null

        // A plain "search" substring also matches "pages/search" paths. This responder therefore
        // answers main page requests too whenever it is consulted before MainPageDispatcher.
        if (request.path?.contains("search") == true) {
            val koin = GlobalContext.get()
            // Needs Koin started with a Moshi binding. Otherwise GlobalContext.get() or koin.get
            // throws while the request is handled.
            val jsonString = koin.get<Moshi>().adapter(SearchResultPageDto::class.java)
                .toJson(SearchResultHolder.resultPage.value)

            mockResponse = MockResponse()
                .setResponseCode(200)
                .setBody(jsonString)
        }

        return mockResponse
    }
}
