package app.auth2

import android.app.Application
import app.mock.MockAuthDispatcher
import app.util3.Outcome
import app.util3.Result
import auth3.AuthData
import auth3.LoginError
import dk.fensanix.feature_auth.data.network.AuthService
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import testing.ScreenTestRule

/** Logging in with e-mail and password against the app's own API server (MockAuthDispatcher). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginTest {

    @get:Rule val screen = ScreenTestRule(responders = listOf(MockAuthDispatcher))

    private val login by lazy { LoginRepository(screen.koin.get<Retrofit>().create(AuthService::class.java)) }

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
