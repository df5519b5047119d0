/*
 * Checks that setting the API base URL system property to the mock value makes apiBaseUrl return
 * the running MockServerSetup server's URL. It also checks that the server answers requests: a
 * responder added in the test, per-token brand preferences, subscription validity built from
 * posted purchases, and deep-link resolution with 404 for anything unknown. Every request goes
 * through call, which reads apiBaseUrl when the request is built, so each test sets the property
 * before its first call. tearDown removes the property again.
 */
package app.testing

import android.app.Application
import apistubs.SubscriptionResponder
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's own API server on this machine: started, reached through the API base URL setting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MockServerSetupTest {

    /**
     * JUnit creates a new test instance per test, so each test gets its own client and media type.
     */
    private val client = OkHttpClient()
    private val json = MediaType.parse("application/json")

    @After
    fun tearDown() {
        // Clears the property so a later test in the same JVM does not start with the API already
        // pointed at the mock server.
        System.clearProperty(API_SETTING)
    }

    /**
     * The leading slash is stripped, so "/brandPreference" and "pages/echo" are appended the same
     * way. The server keeps per-user state by the Authorization value, which defaults to "Bearer
     * a". A null body sends the method with no request body, as a GET needs. execute runs
     * synchronously.
     */
    private fun call(path: String, method: String = "GET", body: String? = null, token: String = "Bearer a") =
        client.newCall(
            Request.Builder()
                .url(apiBaseUrl("https://api.service.example") + path.removePrefix("/"))
                .header("Authorization", token)
                .method(method, body?.let { RequestBody.create(json, it) })
                .build()
        ).execute()

    @Test
    fun theSettingPointsTheApiAtTheRunningServerAndARegisteredResponderAnswers() {
        System.setProperty(API_SETTING, MOCK_API)
        // With the setting on, the default host passed in is ignored and the server's own url
        // comes back.
        assertEquals(MockServerSetup.url, apiBaseUrl("https://api.service.example"))
        // Answers only /pages/echo, with the request's Authorization value in the body, and
        // returns null for every other path.
        MockServerSetup.responders.add(object : MockServerSetup.MockResponder {
            override fun respond(request: RecordedRequest): MockResponse? =
                if (request.path == "/pages/echo") MockResponse().setBody("page ${request.getHeader("Authorization")}") else null
        })

        val response = call("pages/echo")

        assertEquals(200, response.code())
        assertEquals("page Bearer a", response.body()!!.string())
    }

    @Test
    fun brandPreferenceKeepsWhatWasSentPerUser() {
        System.setProperty(API_SETTING, MOCK_API)

        // A brand list is stored for "Bearer b", and the server answers 204 with no body.
        assertEquals(204, call("/brandPreference", "PUT", """["brand-2","brand-3"]""", "Bearer b").code())

        // Reading with the same token returns the array in the order it was sent.
        assertEquals(listOf("brand-2", "brand-3"), call("/brandPreference", token = "Bearer b").body()!!.string().let { body ->
            JSONArray(body).let { array -> (0 until array.length()).map { array.getString(it) } }
        })
        // Another token has stored nothing and gets an empty array.
        assertEquals("[]", call("/brandPreference", token = "Bearer other").body()!!.string())
        // An id the server doesn't know is rejected with 400.
        assertEquals(400, call("/brandPreference", "PUT", """["no-such-brand"]""", "Bearer b").code())
    }

    @Test
    fun aWebSubscriptionIsValidOnlyWithAnUnexpiredFullAccessPurchase() {
        System.setProperty(API_SETTING, MOCK_API)
        // The purchases list is shared across tests and is cleared here so none count towards this
        // one.
        SubscriptionResponder.purchases.clear()
        fun valid(token: String) =
            JSONObject(call("users/subscriptions", token = token).body()!!.string()).getBoolean("hasValidSubscription")
        // Builds a purchase with one entitlement, named by group, that expires at expires.
        fun purchase(group: String, expires: String) =
            """{"app_user_id":"u","revenuecat_data":{"subscriber":{"entitlements":{"$group":{"expires_date":"$expires"}}}}}"""

        assertFalse(valid("Bearer c"))
        // The purchase is created (201), but a monthly group is not the full access group, so the
        // answer stays false.
        assertEquals(201, call("purchase", "POST", purchase("59.00DKK Monthly Group", "2999-01-01T00:00:00Z"), "Bearer c").code())
        assertFalse(valid("Bearer c"))
        call("purchase", "POST", purchase("Full Access Group", "2000-01-01T00:00:00Z"), "Bearer c")
        assertFalse(valid("Bearer c"))
        call("purchase", "POST", purchase("Full Access Group", "2999-01-01T00:00:00Z"), "Bearer c")
        // Every purchase carries the same app_user_id, yet only "Bearer c", which posted them,
        // gets a valid subscription.
        assertTrue(valid("Bearer c"))
        assertFalse(valid("Bearer d"))
    }

    @Test
    fun aDeepLinkResolvesByItsPathAndAnUnknownOneIsNotFound() {
        System.setProperty(API_SETTING, MOCK_API)

        // The site URL is percent-encoded into the query; its path /podcast/ep-7 resolves to
        // podcastDetails with id ep-7.
        val action = JSONObject(call("deeplink?url=https%3A%2F%2Fsite.example%2Fpodcast%2Fep-7").body()!!.string())

        assertEquals("podcastDetails", action.getString("type"))
        assertEquals("ep-7", action.getString("id"))
        // The action's url is built on the mock server's own base URL.
        assertEquals(MockServerSetup.url + "podcast/episodeDetails/ep-7", action.getString("url"))
        assertEquals(404, call("deeplink?url=https%3A%2F%2Fsite.example%2Fnothing").code())
        assertEquals(404, call("no/such/endpoint").code())
    }
}
