package app.testing

import android.os.StrictMode
import apistubs.ApiStubs
import apistubs.LocalAddresses
import app.magazine.MagazineMockDispatcher
import app.mellelor.MockPageDispatcher
import app.mock.brainbites.RaldeRixMockDispatcher
import app.mock2.VideoMockDispatcher
import app.mockdata.MockArticleDispatcher
import app.perspective2.PerspectiveMockDispatcher
import mock.search.MainPageDispatcher
import mockdata.MockProfileDispatcher
import podcast.fixtures.PodcastMockDispatcher
import mock.search.SearchResultDispatcher
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * Process-wide test setup: the server and its dispatcher are built and started once, when this
 * object is first accessed.
 */
object MockServerSetup {

    // Asked in order; the first non-null response is served
    val responders = ArrayList<MockResponder>()

    // The search main page is asked before the search results, whose "search" match covers it.
    // The module pages and brain bites are here too, for when the screens that register them
    // (ModuleOpener, ModuleInitializer, PodcastNavigation) have not run.
    private val fixtureResponders: List<MockResponder> = listOf(
        MockPageDispatcher,
        RaldeRixMockDispatcher,
        MainPageDispatcher,
        SearchResultDispatcher,
        VideoMockDispatcher,
        PerspectiveMockDispatcher,
        MockProfileDispatcher,
        MockArticleDispatcher,
        PodcastMockDispatcher,
        MagazineMockDispatcher,
    )

    private val server = MockWebServer()

    /** Base URL of the running server ("http://127.0.0.1:<port>/"), for the API client. */
    val url: String

    init {
        val dispatcher = object : Dispatcher() {
            // The answers carry this machine's addresses in place of outside ones, and favourite
            // addresses here (stubs/apistubs LocalAddresses).
            override fun dispatch(req: RecordedRequest): MockResponse = LocalAddresses.rewrite(req, answer(req))

            private fun answer(req: RecordedRequest): MockResponse {

                // Responders are tried in registration order, so an earlier responder hides any
                // later one that matches the same request.
                responders.forEach { responder ->
                    val response = responder.respond(request = req)
                    if(response != null) {
                        // Every matched response has its body delayed by 1.5 s, which is 1500 ms.
                        return response.setBodyDelay((1.5 * 1000).toLong(), TimeUnit.MILLISECONDS)
                    }
                }

                // The app's own fixture responders that no screen registers (search, video, perspective, profile, article, magazine)
                // or that one registers only when it opens (module pages, brain bites)
                // are asked next, after every responder the app registers.
                fixtureResponders.forEach { responder ->
                    responder.respond(request = req)?.let {
                        return it.setBodyDelay((1.5 * 1000).toLong(), TimeUnit.MILLISECONDS)
                    }
                }

                // Endpoints that none of the app's responders serves are answered by the
                // replacements in stubs/ (apistubs), asked after every responder the app registers.
                ApiStubs.responders.forEach { responder ->
                    responder.respond(request = req)?.let { return it }
                }

                // No responder matched: reply with 404 and a JSON error body, using the same 1500
                // ms delay.
                return MockResponse()
                    .setResponseCode(404)
                    .setBody("""{"errorMessage": "Unexpected request"}""")
                    .setBodyDelay((1.5 * 1000).toLong(), TimeUnit.MILLISECONDS)
            }
        }

        server.dispatcher = dispatcher

        // Lifts every StrictMode restriction on whichever thread first touches this object.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())

        server.start()
        url = server.url("/").toString()
    }

    interface MockResponder {
        fun respond(request : RecordedRequest): MockResponse?
    }

}

/** The setting (a system property) that, set to [MOCK_API], points the API base URL at [MockServerSetup]. */
const val API_SETTING = "allerplay.api"
const val MOCK_API = "mock"

/**
 * The API base URL: the app's own server when the setting [API_SETTING] says [MOCK_API] (this
 * machine), else [configured].
 */
fun apiBaseUrl(configured: String): String =
    if (System.getProperty(API_SETTING) == MOCK_API) MockServerSetup.url else configured
