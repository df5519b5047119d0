package signup

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import app.mock.MockAuthDispatcher
import app.session.AuthService2
import click.ClickClock
import com.google.android.material.textfield.TextInputEditText
import dk.fensanix.core_ui.view.ProgressButton
import dk.fensanix.feature_auth.R
import dk.fensanix.feature_auth.ui.AuthActivity
import login.LoginState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import popup.DefaultErrorPopup
import testing.ScreenTestRule
import testing.waitFor

/**
 * Sign-up as a reader reaches it: the auth activity opened as AuthNavigator opens it shows the login
 * screen, whose create-account button opens the sign-up form; the form goes to the app's own API
 * server (MockAuthDispatcher).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignUpTest {

    @get:Rule val screen = ScreenTestRule(responders = listOf(MockAuthDispatcher))

    /** The login screen's create-account button, then the sign-up form filled in and sent. */
    private fun signUp(email: String): AuthActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AuthActivity::class.java)
            .putExtra("deep_link_data", null as Uri?)
            .putExtra("is_modal", true)
        val activity = screen.start(AuthActivity::class.java, intent)
        idle()
        activity.findViewById<View>(R.id.signupButton).performClick()
        idle()
        activity.findViewById<TextInputEditText>(R.id.nameEditText).setText("Kim")
        activity.findViewById<TextInputEditText>(R.id.emailEditText).setText(email)
        activity.findViewById<TextInputEditText>(R.id.passwordEditText).setText("Secret123")
        activity.findViewById<View>(R.id.termsSwitch).performClick()
        idle()
        // Filling the form takes longer than the click throttle shared by both buttons.
        ClickClock.lastClickTime = 0L
        activity.findViewById<ProgressButton>(R.id.signupButton).callOnClick()
        return activity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun signUpFragment(activity: AuthActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<SignUpFragment>().firstOrNull()

    @Test
    fun aNewReaderSignsUpAndIsLoggedIn() {
        val activity = signUp("new.reader@example.test")

        waitFor(10) { signUpFragment(activity) == null || activity.isFinishing }

        assertTrue(MockAuthDispatcher.signedUp.contains("new.reader@example.test"))
        assertEquals(LoginState.LOGGED_IN, screen.koin.get<AuthService2>().getPreferences())
        assertTrue(signUpFragment(activity) == null || activity.isFinishing)
    }

    @Test
    fun aRegisteredEmailIsRefusedAndTheReaderStaysLoggedOut() {
        MockAuthDispatcher.signedUp.add("known@example.test")
        val activity = signUp("known@example.test")
        val viewModel = signUpFragment(activity)!!.viewModel

        waitFor(10) { viewModel.actionLiveData.value != null }

        assertEquals(DefaultErrorPopup("Email is already registered"), viewModel.actionLiveData.value)
        assertTrue(signUpFragment(activity) != null)
        assertEquals(LoginState.LOGGED_OUT, screen.koin.get<AuthService2>().getPreferences())
        assertFalse(activity.isFinishing)
    }
}
