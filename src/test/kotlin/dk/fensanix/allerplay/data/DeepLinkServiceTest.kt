/*
 * Tests DeepLinkService against a local MockWebServer. setUp starts the server and builds a
 * Retrofit client on it with the action adapters. Each test then queues one JSON body, calls
 * getDeepLinkPage and blocks on the result. It checks the recorded request or the decoded
 * ActionDto, and unwrap maps that DTO to the domain Action. tearDown shuts the server down after
 * every test, so no test sees another's queued response.
 */
package dk.fensanix.allerplay.data

import com.squareup.moshi.Moshi
import dk.fensanix.allerplay.data.network.DeepLinkService
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.actionDtoAdapterFactory
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Deep links (push "deeplink" extras and VIEW intents) are resolved by the server: DeepLinkService
 * asks /deeplink?url= and the answer is an action the app then dispatches.
 */
class DeepLinkServiceTest {
    private val server = MockWebServer()
    private lateinit var service: DeepLinkService

    @Before
    fun setUp() {
        server.start()
        // actionDtoAdapterFactory lets Moshi pick the ActionDto subtype from the JSON "type"
        // field. Without it the polymorphic answer could not be decoded.
        val moshi = Moshi.Builder().add(actionDtoAdapterFactory).build()
        service = Retrofit.Builder()
            .baseUrl(server.url("/api/"))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(DeepLinkService::class.java)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun aLinkResolvesToTheActionItNames() {
        server.enqueue(MockResponse().setBody("""{"type":"article","id":"a1","url":"https://example.test/a1"}"""))

        // blockingGet waits for the single response that was queued. With nothing queued, the call
        // would wait on the mock server instead of failing fast.
        val action = service.getDeepLinkPage("https://www.example.test/artikel/a1").blockingGet()

        val request = server.takeRequest()
        // The recorded path has no /api/ prefix, so the endpoint resolves against the server root.
        // The link goes in as a query value, percent-encoded: ":" becomes %3A and each "/" becomes
        // %2F.
        assertEquals("/deeplink?url=https%3A%2F%2Fwww.example.test%2Fartikel%2Fa1", request.path)
        // The JSON has no progress field, so the unwrapped Article carries a null
        // progressPercentage.
        assertEquals(Action.Article(id = "a1", url = "https://example.test/a1", progressPercentage = null), action.unwrap())
    }

    @Test
    fun aLinkToLockedContentResolvesToThePaywall() {
        server.enqueue(MockResponse().setBody("""{"type":"paywall","url":"paywall","title":"Bliv abonnent"}"""))

        val action = service.getDeepLinkPage("https://www.example.test/podcast/p1").blockingGet()

        // Both layers are checked: the DTO decoded as Paywall, and unwrap keeping it a Paywall in
        // the domain.
        assertTrue(action is ActionDto.Paywall)
        assertTrue(action.unwrap() is Action.Paywall)
    }

    @Test
    fun anUnknownActionTypeIsNoAction() {
        server.enqueue(MockResponse().setBody("""{"type":"somethingNew"}"""))

        val action = service.getDeepLinkPage("https://www.example.test/x").blockingGet()

        // An unrecognised type still decodes, to the Unknown object, instead of throwing.
        assertEquals(ActionDto.Unknown, action)
    }
}
