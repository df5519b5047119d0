/*
 * Starts AuthActivity through ScreenTestRule with a null deep link and modal set to true, and
 * idles the main looper so the login screen is laid out. It then fills in the e-mail and password
 * fields one at a time, idling between steps so posted updates run, and checks the login button's
 * enabled state after each.
 */
package app.startup

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.google.android.material.textfield.TextInputEditText
import dk.fensanix.core_ui.view.ProgressButton
import dk.fensanix.feature_auth.R
import dk.fensanix.feature_auth.ui.AuthActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.ScreenTestRule

/**
 * The auth activity, opened as AuthNavigator opens it (modal, no deep link), shows the login screen;
 * its login button is enabled only once both e-mail and password are filled in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginScreenTest {

    /**
     * The rule provides the environment the activity starts in and launches it.
     */
    @get:Rule val screen = ScreenTestRule()

    @Test
    fun loginIsEnabledOnceBothFieldsAreFilled() {
        // The cast of null to Uri? selects the Parcelable overload of putExtra; a bare null would
        // be ambiguous between overloads.
        val intent = Intent(RuntimeEnvironment.getApplication(), AuthActivity::class.java)
            .putExtra("deep_link_data", null as Uri?)
            .putExtra("is_modal", true)
        val activity = screen.start(AuthActivity::class.java, intent)
        // Runs the posted work so the login views are in place before they are looked up.
        shadowOf(Looper.getMainLooper()).idle()

        val email = activity.findViewById<TextInputEditText>(R.id.emailEditText)
        val password = activity.findViewById<TextInputEditText>(R.id.passwordEditText)
        val login = activity.findViewById<ProgressButton>(R.id.loginButton)
        email.setText("kim@example.com")
        // Lets any posted validation of the edited field run before the button is checked.
        shadowOf(Looper.getMainLooper()).idle()
        // With only the e-mail filled in, the button stays disabled.
        assertFalse(login.isEnabled)

        password.setText("Secret123")
        shadowOf(Looper.getMainLooper()).idle()
        // Both fields are now non-empty, so the button is enabled.
        assertTrue(login.isEnabled)
    }
}
