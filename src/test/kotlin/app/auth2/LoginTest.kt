package app.auth2

import android.app.Application
import app.mock.MockAuthDispatcher
import app.testing.MockServerSetup
import app.util3.Outcome
import app.util3.Result
import auth3.AuthData
import auth3.LoginError
import com.squareup.moshi.Moshi
import dk.fensanix.feature_auth.data.network.AuthService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/** Logging in with e-mail and password against the app's own API server (MockAuthDispatcher). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginTest {

    private val moshi = Moshi.Builder().build()
    private lateinit var login: LoginRepository

    @Before
    fun setUp() {
        // The error mapper reads the app's Moshi from Koin.
        startKoin { modules(module { single { moshi } }) }
        if (MockAuthDispatcher !in MockServerSetup.responders) MockServerSetup.responders.add(MockAuthDispatcher)
        val authService = Retrofit.Builder()
            .baseUrl(MockServerSetup.url)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(AuthService::class.java)
        login = LoginRepository(authService)
    }

    @After
    fun tearDown() {
        MockServerSetup.responders.remove(MockAuthDispatcher)
        stopKoin()
    }

    @Test
    fun aKnownUserLogsInAndGetsTheSessionTokens() {
        val result = login.resetPassword("test@example.test", "secret").blockingGet()

        val session = (result as Result.Success<*, *>).data as AuthData
        assertEquals("3252332", session.userId)
        assertEquals("fthgjfhdfgvtdjytfgh", session.accessToken)
        assertEquals("afseyfgakwgefkauywefgukawef", session.refreshToken)
    }

    @Test
    fun aWrongPasswordGivesTheServersMessage() {
        val result = login.resetPassword("someone@example.dk", "wrong").blockingGet()

        val error = ((result as Result.Error<*, *>).cause as Outcome.Expected<*>).data as LoginError
        assertEquals("Username and password does not match", error.errorMessage)
    }
}
