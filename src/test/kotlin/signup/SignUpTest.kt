package signup

import android.widget.CompoundButton
import android.widget.TextView
import app.mock.MockAuthDispatcher
import app.session.AuthService2
import dk.fensanix.allerplay.R
import login.LoginState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import testing.AppStartRule
import testing.forgetSession
import testing.backInTheProfileLoggedIn
import testing.fill
import testing.openLogin
import testing.openProfileTab
import testing.screenTexts
import testing.tap
import testing.view

/**
 * Sign-up as a reader reaches it from the start: the profile tab's login button, the login screen's
 * create-account button, the sign-up form sent to the app's own API server (MockAuthDispatcher).
 * The account then logs in with its own password after logging out, and not with another.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class SignUpTest {

    @get:Rule val app = AppStartRule()

    private val email = "kim-${System.nanoTime()}@example.dk"

    @After
    fun logOut() = app.forgetSession()

    /** The login screen's create-account button, then the sign-up form filled in and sent. */
    private fun signUp(email: String) {
        app.openLogin()
        app.tap(R.id.signupButton)
        assertTrue(app.waitFor(10) { app.view<TextView>(R.id.nameEditText) != null })
        app.fill(R.id.nameEditText, "Kim")
        app.fill(R.id.emailEditText, email)
        app.fill(R.id.passwordEditText, "Secret123")
        app.view<CompoundButton>(R.id.termsSwitch)!!.isChecked = true
        app.tap(R.id.signupButton)
    }

    @Test
    fun anAccountSignedUpInTheAppLogsInWithItsPasswordAndNotWithAnother() {
        signUp(email)
        app.backInTheProfileLoggedIn()

        // Log out in the settings.
        app.tap(R.id.buttonSettings)
        app.tap(R.id.prefTextLogOut)
        app.openProfileTab()
        assertTrue(app.screenTexts().toString(), app.waitFor(10) { app.view<TextView>(R.id.loginButton) != null })

        app.openLogin()
        app.fill(R.id.emailEditText, email)
        app.fill(R.id.passwordEditText, "Secret124")
        app.tap(R.id.loginButton)
        assertTrue(app.screenTexts().toString(), app.waitFor(10) { "Username and password does not match" in app.screenTexts() })

        app.fill(R.id.passwordEditText, "Secret123")
        app.tap(R.id.loginButton)
        app.backInTheProfileLoggedIn()
    }

    @Test
    fun aRegisteredEmailIsRefusedAndTheReaderStaysLoggedOut() {
        synchronized(MockAuthDispatcher) { MockAuthDispatcher.signedUp += email }
        signUp(email)

        assertTrue(app.screenTexts().toString(), app.waitFor(10) { "Email is already registered" in app.screenTexts() })
        assertTrue(app.view<TextView>(R.id.nameEditText) != null)
        assertEquals(LoginState.LOGGED_OUT, GlobalContext.get().get<AuthService2>().getPreferences())
    }
}
