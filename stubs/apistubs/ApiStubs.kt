// Replacement, on this machine, for the API endpoints that none of the app's own mock responders
// (app/testing/MockServerSetup) serves: paywall, purchase, web subscriptions, brands and brand
// preference, deep-link resolution, app feedback and logout, the car browse list, magazine details, favourites, and the local media
// files that stand for outside media addresses (LocalMedia.kt). Each responder does the work on the request
// (stores what was sent, answers from it or from a small data file under stubs/apistubs/data).
package apistubs

import app.testing.MockServerSetup
import java.io.File
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

object ApiStubs {

    /** Folder of the data files, relative to the project root (the working directory of the build). */
    var dataDir = File("stubs/apistubs/data")

    val responders: List<MockServerSetup.MockResponder> = listOf(
        PaywallResponder,
        SubscriptionResponder,
        BrandResponder,
        DeepLinkResponder,
        FeedbackResponder,
        LogoutResponder,
        CarPodcastResponder,
        MediaResponder,
        MagazineDetailsResponder,
        FavouriteResponder,
    )

    fun data(name: String): String = File(dataDir, name).readText()

    /** The path without query, e.g. "/users/subscriptions". */
    fun path(request: RecordedRequest): String = request.requestUrl?.encodedPath() ?: ""

    fun json(body: String, code: Int = 200): MockResponse =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)

    fun error(code: Int, message: String): MockResponse =
        json("""{"errorMessage": ${org.json.JSONObject.quote(message)}}""", code)
}
