package mock.search

import app.testing.MockServerSetup.MockResponder
import dk.fensanix.feature_search.data.entity.SearchMainPageDto
import com.squareup.moshi.Moshi
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.koin.core.context.GlobalContext

// Serves the mock search main page for requests whose path contains "pages/search".
object MainPageDispatcher : MockResponder {

    /**
     * Answers only paths containing "pages/search". Any other path gets null so the request is
     * left for another responder.
     */
    override fun respond(request: RecordedRequest): MockResponse? {

        var mockResponse: MockResponse? = null

        // A null path fails this check, so the method returns null instead of throwing.
        if (request.path?.contains("pages/search") == true) {
            val koin = GlobalContext.get()
            // GlobalContext.get() throws if Koin has not been started, and koin.get throws if no
            // Moshi is bound. Both must be set up before the mock server takes requests.
            val jsonString = koin.get<Moshi>().adapter(SearchMainPageDto::class.java)
                .toJson(MainPageHolder.mainPage.value)

            mockResponse = MockResponse()
                .setResponseCode(200)
                .setBody(jsonString)
        }

        return mockResponse
    }
}
