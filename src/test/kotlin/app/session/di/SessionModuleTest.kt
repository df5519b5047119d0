/*
 * Starts Koin with sessionModule and a Retrofit aimed at a local MockWebServer, then exercises
 * AuthService2, SessionStore, LoggingInterceptor and ResultHandler from that container. After
 * login, an OkHttpClient that carries only the interceptor sends the access token as a Bearer
 * header, and a 401 answer emits 401 on ResultHandler's events. Without a login, no header is
 * sent. setUp installs the key store provider and starts the server before Koin starts; tearDown
 * shuts the server down and stops Koin.
 */
package app.session.di

import android.app.Application
import app.session.AuthService2
import app.session.ResultHandler
import app.session.SessionStore
import dk.fensanix.allerplay.host.AndroidKeyStoreProvider
import login.LoginState
import network.LoggingInterceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * The session as the API client sees it (sessionModule): a stored login makes the app logged in
 * and its access token goes with every request; an unauthorized answer ends the session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionModuleTest {
    /**
     * There is one server per test instance, started in setUp.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() {
        // Installed before Koin starts, so the session definitions resolved afterwards find the
        // provider in place.
        AndroidKeyStoreProvider.install()
        server.start()
        // The session's services are made from the API client's Retrofit (appModule in the app);
        // here it points at the test server.
        val api = module {
            // Only the RxJava2 call adapter is added; no converter is registered.
            single<Retrofit> {
                Retrofit.Builder().baseUrl(server.url("/"))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
            }
        }
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            // Koin resolves definitions lazily, so listing sessionModule before the api module
            // that defines Retrofit is fine.
            modules(sessionModule, api)
        }
    }

    @After
    fun tearDown() {
        server.shutdown()
        stopKoin()
    }

    @Test
    fun aStoredLoginSendsItsTokenAndAnUnauthorizedAnswerEndsTheSession() {
        val koin = GlobalContext.get()
        val session = koin.get<AuthService2>()
        // Each test starts with empty storage, so the session reads as logged out.
        assertEquals(LoginState.LOGGED_OUT, session.getPreferences())

        // The arguments are in the order userId, refresh token, access token.
        session.login("user-1", "refresh-1", "access-1").blockingAwait()
        assertEquals(LoginState.LOGGED_IN, session.getPreferences())
        assertEquals("user-1", session.getUserId().blockingGet())

        // The client carries only the interceptor, so the header and the 401 handling seen below
        // come from the interceptor alone.
        val client = OkHttpClient.Builder().addInterceptor(koin.get<LoggingInterceptor>()).build()
        // Subscribes before any request is made, so events emitted during the calls are recorded.
        val sessionEvents = koin.get<ResultHandler>().getEvents().test()

        server.enqueue(MockResponse().setBody("{}"))
        // close releases the response so the connection can be reused for the next call.
        client.newCall(Request.Builder().url(server.url("/profile")).build()).execute().close()
        assertEquals("Bearer access-1", server.takeRequest().getHeader("Authorization"))
        // A successful answer emits no session event.
        sessionEvents.assertNoValues()

        server.enqueue(MockResponse().setResponseCode(401))
        client.newCall(Request.Builder().url(server.url("/profile")).build()).execute().close()
        // assertValue requires exactly one event, the 401 code.
        sessionEvents.assertValue(401)
    }

    @Test
    fun withoutALoginNoTokenIsSent() {
        val koin = GlobalContext.get()
        // No login has been stored, so the store holds no token.
        assertNull(koin.get<SessionStore>().getToken())
        val client = OkHttpClient.Builder().addInterceptor(koin.get<LoggingInterceptor>()).build()

        server.enqueue(MockResponse().setBody("{}"))
        client.newCall(Request.Builder().url(server.url("/modules")).build()).execute().close()

        // With no token stored, the interceptor sends the request without an Authorization header.
        assertNull(server.takeRequest().getHeader("Authorization"))
    }
}
