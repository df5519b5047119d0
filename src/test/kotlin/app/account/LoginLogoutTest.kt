package app.account

import android.app.Application
import apistubs.LogoutResponder
import app.mock.MockAuthDispatcher
import app.paywall.SubscriptionApi
import app.paywall.model.RestoreResult
import app.session.AuthService2
import app.util3.Result
import dk.fensanix.feature_subscription.domain.entity.Purchaser
import login.LoginState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ScreenTestRule

/**
 * Logging in and out through the app's authModule, sessionModule and paywallModule against the
 * app's own API server: the session is kept, the purchaser looked up (unpaid on the billing
 * stand-in), and logout ends the session on the server and on the device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginLogoutTest {

    @get:Rule val screen = ScreenTestRule(responders = listOf(MockAuthDispatcher))

    private inline fun <reified T : Any> get(): T = screen.koin.get()

    @Test
    fun aReaderLogsInAndOut() {
        val session = get<AuthService2>()
        assertEquals(LoginState.LOGGED_OUT, session.getPreferences())

        val result = get<EmailApi>().changeEmail("test@example.test", "secret").blockingGet()

        val purchaser = (result as Result.Success<*, *>).data as Purchaser
        assertEquals(RestoreResult.NO_ACCESS, purchaser.status)
        assertEquals(LoginState.LOGGED_IN, session.getPreferences())
        assertEquals("3252332", session.getUserId().blockingGet())

        get<SubscriptionApi>().logout().blockingAwait()
        session.logout().blockingAwait()

        assertEquals(LoginState.LOGGED_OUT, session.getPreferences())
        assertTrue(LogoutResponder.ended.contains("afseyfgakwgefkauywefgukawef"))
    }

    @Test
    fun aWrongPasswordKeepsTheReaderLoggedOut() {
        val result = get<EmailApi>().changeEmail("someone@example.dk", "wrong").blockingGet()

        assertTrue(result is Result.Error<*, *>)
        assertEquals(LoginState.LOGGED_OUT, get<AuthService2>().getPreferences())
    }
}
