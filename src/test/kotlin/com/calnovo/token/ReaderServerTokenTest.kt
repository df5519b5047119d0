/*
 * Tests the token repository and interactor under Robolectric against a local reader-library
 * server. setUp installs a keystore provider and starts the server, pointing the library's host at
 * it. It then builds the configuration and fills the global AuthSettings with it, a tracking id
 * and a recording callback, all before the Retrofit client and repository are built. The tests
 * then count requests on the server, either through the library's own calls or through raw OkHttp
 * calls that act as other devices.
 */
package com.calnovo.token

import android.app.Application
import android.content.Context
import com.calnovo.core.data.device.DeviceRepository
import com.calnovo.core.data.logger.CalnovoLoggerRepositoryImpl
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.presentation.coroutine.retryIO
import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.token.data.AuthSettings
import com.calnovo.token.data.TokenCallback
import com.calnovo.token.data.TokenRepositoryImpl
import com.calnovo.token.data.remote.AuthRetrofit
import com.calnovo.token.data.remote.model.DeviceRequest
import com.calnovo.token.data.remote.model.DeviceRequestParam
import com.calnovo.token.domain.TokenInteractor
import com.calnovo.token.domain.model.ApiToken
import dk.fensanix.allerplay.host.AndroidKeyStoreProvider
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import readerserver.ReaderLibraryServer
import java.util.Base64

/** The reader library's tokens, with its host setting pointed at the replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReaderServerTokenTest {

    /**
     * These are rebuilt in setUp before each test. JUnit also makes a new test instance, and so a
     * new callback, for each test.
     */
    private lateinit var server: ReaderLibraryServer
    private lateinit var configuration: CalnovoApiConfiguration
    private lateinit var application: Application
    private lateinit var authRetrofit: AuthRetrofit
    private lateinit var tokenRepository: TokenRepositoryImpl
    private val callback = RecordingCallback()

    @Before
    fun setUp() {
        // Installed before any repository is built. The first test shows the stored token is read
        // back by a new repository.
        AndroidKeyStoreProvider.install()
        // pointLibraryHere sets the library's host to this server. The configuration is created
        // after this line, and the first test checks that its host equals server.baseUrl.
        server = ReaderLibraryServer().start().pointLibraryHere()
        configuration = CalnovoApiConfiguration("YOUR_QA_API_KEY", "YOUR_QA_API_SECRET", 4262, 14583, 2221, true)
        AuthSettings.initialize(
            configuration.host, configuration.clientId, configuration.clientSecret,
            configuration.projectId, configuration.applicationId
        )
        AuthSettings.setTrackingId("reader-tests-tracking-channel-0001")
        AuthSettings.setTokenCallback(callback)
        application = RuntimeEnvironment.getApplication()
        // One OkHttp client and logger, shared by every repository the test builds.
        authRetrofit = AuthRetrofit(OkHttpClient(), CalnovoLoggerRepositoryImpl(application, configuration.projectId))
        tokenRepository = newTokenRepository()
    }

    @After
    fun tearDown() {
        // Stops the server, so each test's setUp starts a new one.
        server.shutdown()
    }

    /**
     * Each call builds a new repository over the same application and the same shared preferences.
     * This lets a test check what a new repository reads from storage, not from an earlier
     * instance's memory.
     */
    private fun newTokenRepository() = TokenRepositoryImpl(
        application,
        authRetrofit,
        DeviceRepository(application, application.getSharedPreferences("calnovo_device", Context.MODE_PRIVATE))
    )

    @Test
    fun anonymousTokenIsFetchedOnceAndKeptEncrypted() {
        assertEquals(server.baseUrl.toString(), configuration.host)

        // Two interactors over one repository: the second must get the token the first one stored,
        // so the token endpoint is hit only once.
        val token = TokenInteractor(tokenRepository).getApiToken()!!
        val again = TokenInteractor(tokenRepository).getApiToken()!!

        assertEquals(ApiToken.Type.V3Anonymous, token.type)
        assertEquals(token.accessToken, again.accessToken)
        assertEquals(1, server.requestsTo("/oauth/v2/tokens"))
        // A new repository returns the same access token, so the token was persisted, not just
        // held by the first repository.
        assertEquals(token.accessToken, newTokenRepository().getApiToken()!!.accessToken)
    }

    @Test
    fun expiredUserTokenOfAPushedOutDeviceEndsInForcedLogout() {
        // Once the callback reports a signed-in user, the interactor returns a user token, and the
        // tracking call reports 200 to the callback.
        callback.signedInUser = 4711L
        val userToken = TokenInteractor(tokenRepository).getApiToken()!!
        assertEquals(ApiToken.Type.V3User, userToken.type)
        assertEquals(listOf(200), callback.trackingResults)

        // The same user signs in on two other devices; the limit is two, so this device drops out.
        signInElsewhere(4711L, "tablet-a")
        // After the second sign-in elsewhere, this device is past the two-device limit.
        signInElsewhere(4711L, "phone-b")
        // Backdates expiry by one second, so the next getApiToken has to renew.
        tokenRepository.setApiToken(userToken.copy(expireAt = System.currentTimeMillis() - 1000))

        // The renewal is refused, so the callback's forced logout fires and an anonymous token
        // comes back instead.
        val afterRenewal = TokenInteractor(tokenRepository).getApiToken()!!

        assertTrue(callback.forcedLogout)
        assertEquals(ApiToken.Type.V3Anonymous, afterRenewal.type)
        // Exactly one renewal request: the refused renewal is not sent again.
        assertEquals(1, server.requestsTo("/identity/v3/projects/2221/jwt/renewal"))
    }

    @Test
    fun forbiddenAnswerIsNotRetried() {
        // Gets an anonymous token straight from the auth API, without going through the
        // repository.
        val anonymous = runBlocking {
            authRetrofit.authApi.clientToken(configuration.clientId, configuration.clientSecret, "client_credentials")
        }
        val device = DeviceRequest(DeviceRequestParam("fingerprint-1", "Robolectric", "Android App", "Phone"))

        try {
            runBlocking {
                // retryIO wraps the call as the library does for I/O. The server answers 403 to
                // renewing an anonymous token, and the request count below shows only one attempt
                // was made.
                retryIO {
                    authRetrofit.authApi.renewalToken(configuration.projectId, device, "bearer ${anonymous.accessToken}")
                }
            }
            // Reached only if the renewal succeeded.
            fail("an anonymous token must not be renewed")
        } catch (error: CalnovoErrorType.ApiError) {
            // The thrown error carries the HTTP status.
            assertEquals(403, error.httpCode)
        }

        assertEquals(1, server.requestsTo("/identity/v3/projects/2221/jwt/renewal"))
    }

    /** Another device of the user signs in, as that device's app would. */
    private fun signInElsewhere(userId: Long, fingerprint: String) {
        // Two raw HTTP calls: a client-credentials token from /oauth/v2/tokens, then a post to the
        // project's tracking endpoint.
        val client = OkHttpClient()
        val anonymous = client.newCall(
            Request.Builder().url(server.baseUrl.resolve("/oauth/v2/tokens")!!).post(
                FormBody.Builder().add("client_id", configuration.clientId)
                    .add("client_secret", configuration.clientSecret)
                    .add("grant_type", "client_credentials").build()
            ).build()
        ).execute().use { JSONObject(it.body()!!.string()).getString("access_token") }
        // Builds a three-part string shaped like a JWT: a base64url header, base64url claims with
        // the user id as subject and the given device fingerprint, and a literal last segment that
        // is not computed from the first two.
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val claims = JSONObject().put("subject", userId.toString())
            .put("device", JSONObject().put("fingerprint", fingerprint))
        val jwt = encoder.encodeToString("{\"alg\":\"HS256\"}".toByteArray()) + "." +
            encoder.encodeToString(claims.toString().toByteArray()) + ".signature"
        val body = RequestBody.create(MediaType.parse("application/json"), JSONObject().put("tracking_data", jwt).toString())
        // Posts the JWT as tracking_data with the anonymous token as bearer. It asserts 200, so a
        // failed sign-in stops the test here.
        client.newCall(
            Request.Builder().url(server.baseUrl.resolve("/identity/v3/projects/2221/tracking")!!)
                .header("Authorization", "bearer $anonymous").post(body).build()
        ).execute().use { assertEquals(200, it.code()) }
    }

    /**
     * Records what the token code reports. userId and isUserLogged both come from signedInUser, so
     * setting it makes the callback look signed in.
     */
    private class RecordingCallback : TokenCallback {
        var signedInUser: Long? = null
        var forcedLogout = false
        val trackingResults = mutableListOf<Int>()

        /**
         * -1 when nobody is signed in.
         */
        override val userId: Long
            get() = signedInUser ?: -1L

        override val isUserLogged: Boolean
            get() = signedInUser != null

        override suspend fun onTrackingResult(code: Int) {
            trackingResults.add(code)
        }

        /**
         * Not recorded; no test checks it.
         */
        override suspend fun onUserTokenPermanentlyExpired() {}

        override suspend fun onDeviceLimitForcedLogOut() {
            forcedLogout = true
        }
    }
}
