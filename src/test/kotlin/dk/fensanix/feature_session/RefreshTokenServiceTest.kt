/*
 * Runs RefreshTokenService against a MockWebServer. Retrofit points at the server's /api/ base URL
 * with a Moshi converter, a canned JSON body is queued, and the recorded request and parsed
 * response are checked. The server is started before and shut down after each test.
 */
package dk.fensanix.feature_session

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import dk.fensanix.feature_session.data.entity.RefreshTokenRequestDto
import dk.fensanix.feature_session.data.network.service.RefreshTokenService
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The session's token refresh: RefreshTokenService posts the refresh token to /auth/token and
 * reads the new access token through the hand-written Moshi adapters.
 */
class RefreshTokenServiceTest {
    private val server = MockWebServer()
    private lateinit var service: RefreshTokenService

    @Before
    fun setUp() {
        server.start()
        service = Retrofit.Builder()
            .baseUrl(server.url("/api/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build()
            .create(RefreshTokenService::class.java)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun refreshPostsTheTokenAndReadsTheNewAccessToken() {
        // The extra unknown object checks that fields the DTO lacks are skipped, not fatal.
        server.enqueue(MockResponse().setBody("""{"accessToken":"access-2","unknown":{"a":1}}"""))

        val response = service.getNewAccessToken(RefreshTokenRequestDto("refresh-1")).execute()

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        // No /api/ prefix: the endpoint's path starts with a slash, so Retrofit resolves it
        // against the host and drops the base path.
        assertEquals("/auth/token", request.path)
        // The body must hold the refreshToken field and nothing else.
        assertEquals("""{"refreshToken":"refresh-1"}""", request.body.readUtf8())
        assertEquals("access-2", response.body()!!.accessToken)
    }

    /**
     * execute() converts the body on the calling thread and rethrows the converter's runtime
     * exception, so a missing accessToken fails the call itself.
     */
    @Test(expected = JsonDataException::class)
    fun aResponseWithoutAccessTokenFails() {
        server.enqueue(MockResponse().setBody("""{"token":"access-2"}"""))

        service.getNewAccessToken(RefreshTokenRequestDto("refresh-1")).execute()
    }
}
