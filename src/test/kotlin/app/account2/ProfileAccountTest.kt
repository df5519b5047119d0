package app.account2

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.ComponentActivity
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import apistubs.BrandResponder
import app.auth3.CheckMailFragment
import app.devicelimit.items.DeviceItem
import app.devicelimit.items.DevicesModalHeaderItem
import app.mock.MockAuthDispatcher
import app.session.AuthService2
import app.testing.MockServerSetup
import brandselection.BrandClickHandler
import brandselection.PreferenceBrandSelectionFragment
import com.google.android.material.textfield.TextInputLayout
import device.limit.mock.MockDeviceDispatcher
import dk.fensanix.allerplay.R
import dk.fensanix.shared_entities.domain.Action
import feature.auth.password.PasswordChangedFragment
import app.resources.R as ResourcesR
import dk.fensanix.feature_auth.ui.AuthActivity
import dk.fensanix.feature_auth.ui.change_password.ChangePasswordActivity
import dk.fensanix.feature_device_limit.ui.manage_devices.ManageDevicesActivity
import dk.fensanix.feature_profile.ui.account.DeleteAccountActivity
import login.LoginState
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import profile.domain.BrandRepository
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import testing.AppStartRule
import testing.overlappingTexts
import testing.clickCompose
import testing.fill
import testing.backInTheProfileLoggedIn
import testing.forgetSession
import testing.logIn
import testing.openLogin
import testing.openProfileTab
import testing.screenTexts
import testing.tap
import testing.view

/**
 * The profile tab's settings and account rows, walked from MainActivity by a reader who logs in
 * through the profile tab, against the app's mock server answering from what the reader did.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ProfileAccountTest {

    @get:Rule val app = AppStartRule()

    private val email = "reader-${System.nanoTime()}@example.dk"
    private val password = "Secret123"

    @After
    fun forgetAccount() {
        // The next test starts logged out (the server is asked outside the responder's lock).
        app.forgetSession()
        synchronized(MockAuthDispatcher) {
            MockAuthDispatcher.signedUp -= email
            MockAuthDispatcher.passwords -= email
            MockAuthDispatcher.deleted -= email
            MockAuthDispatcher.resetLinks -= email
        }
    }

    /** The account exists on the server, as after its sign-up. */
    private fun signedUp() = synchronized(MockAuthDispatcher) {
        MockAuthDispatcher.signedUp += email
        MockAuthDispatcher.passwords[email] = password
    }

    private val http = OkHttpClient()

    /** Calls the mock server as another device of the account would. */
    private fun call(method: String, path: String, body: String?, token: String? = null): okhttp3.Response {
        val request = Request.Builder().url(MockServerSetup.url + path)
            .method(method, body?.let { RequestBody.create(MediaType.parse("application/json"), it) })
        token?.let { request.header("Authorization", "Bearer $it") }
        return http.newCall(request.build()).execute()
    }

    /** Logs in on another device and registers it (before this device opens a login screen); returns that device's access token. */
    private fun otherDevice(name: String): String {
        val login = call("POST", "auth/login", """{"email": "$email", "password": "$password"}""")
        val token = JSONObject(login.body()!!.string()).getString("accessToken")
        call("POST", "devices", """{"token": "$name-token", "device": "phone", "name": "$name"}""", token).close()
        return token
    }

    /** Logs out in the profile tab's settings and comes back to the profile tab, logged out. */
    private fun logOut() {
        app.openProfileTab()
        app.tap(R.id.buttonSettings)
        app.tap(R.id.prefTextLogOut)
        assertTrue(app.screenTexts().toString(), app.waitFor(10) { app.view<View>(R.id.loginButton) != null })
    }

    /** The server's answer to a login with [password] from another device. */
    private fun login(password: String) = call("POST", "auth/login", """{"email": "$email", "password": "$password"}""").use { it.code() }

    private fun openAccount() {
        app.tap(R.id.buttonAccount)
        // The device row shows once the account's profile is bound.
        assertTrue(app.screenTexts().toString(), app.waitFor(10) { app.view<View>(R.id.buttonManageDevices) != null })
    }

    @Test
    fun settingsSavesTheTwoBrandsPickedAndShowsThemWhenReopened() {
        signedUp()
        app.logIn(email, password)
        app.tap(R.id.buttonSettings)
        assertTrue(app.waitFor(10) { app.view<View>(R.id.brandSelection) != null })
        // The settings rows read one under another.
        assertEquals(emptyList<String>(), (app.view<View>(R.id.brandSelection)!!.parent as View).overlappingTexts())

        app.tap(R.id.brandSelection)
        var dialog = app.main.supportFragmentManager.findFragmentByTag("PreferenceBrandSelectionFragment") as PreferenceBrandSelectionFragment
        assertTrue(app.waitFor(10) { dialog.viewModel.screenData.value != null })
        // A tap on a brand tile hands its brand to the dialog's click handler: the first two brands.
        val brands = dialog.viewModel.screenData.value!!.brands
        BrandClickHandler(dialog.viewModel)(brands[0])
        BrandClickHandler(dialog.viewModel)(brands[1])
        app.idle()
        dialog.requireView().clickCompose(app.app.getString(ResourcesR.string.brand_preferences_settings_button_save, 2))
        assertTrue(app.waitFor(10) { !dialog.isAdded })

        assertTrue(BrandResponder.preferences.values.toString(), listOf("brand-1", "brand-2") in BrandResponder.preferences.values)
        app.tap(R.id.brandSelection)
        dialog = app.main.supportFragmentManager.findFragmentByTag("PreferenceBrandSelectionFragment") as PreferenceBrandSelectionFragment
        assertTrue(app.waitFor(10) { dialog.viewModel.screenData.value != null })
        assertEquals(listOf("brand-1", "brand-2"), dialog.viewModel.screenData.value!!.brands.filter { it.isSelected }.map { it.id })
    }

    @Test
    fun theAccountScreenOpensItsTermsAndManageDevicesListsTheAccountsDevicesAndRemovesOne() {
        signedUp()
        val otherDeviceToken = otherDevice("Kim's tablet")
        app.logIn(email, password)
        openAccount()
        // The account screen shows this account's own e-mail and its two devices.
        val devicesShown = app.main.getString(R.string.device_limitation, 2, MockDeviceDispatcher.DEVICE_LIMIT)
        assertTrue(app.screenTexts().toString(), app.waitFor(10) { app.screenTexts().containsAll(listOf(email, devicesShown)) })
        // The terms row opens the profile's terms address, outside the app.
        val terms = GlobalContext.get().get<BrandRepository>().getProfile().blockingGet().actionLinks.termsAndConditions as Action.WebView
        app.tap(R.id.buttonTerms)
        assertTrue(app.waitFor(10) { org.robolectric.Shadows.shadowOf(app.app).peekNextStartedActivity() != null })
        val opened = org.robolectric.Shadows.shadowOf(app.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to terms.url, opened.action to opened.dataString)

        app.tap(R.id.buttonManageDevices)
        val list = { app.view<RecyclerView>(R.id.recyclerView) }
        val devices = { (list()?.adapter as? ListAdapter<*, *>)?.currentList.orEmpty().filterIsInstance<DeviceItem>().map { it.value.name } }
        assertTrue(app.screenTexts().toString(), app.waitFor(10) { devices().size == 2 })
        assertTrue(devices().toString(), "Kim's tablet" in devices())

        // The tablet's row is removed with its delete button; the list shown is the server's answer.
        val tablet = { list()?.let { rows -> (0 until rows.childCount).map(rows::getChildAt) }.orEmpty()
            .firstOrNull { it.findViewById<TextView>(R.id.deviceName)?.text?.toString() == "Kim's tablet" } }
        assertTrue(app.waitFor(10) { tablet() != null })
        app.tap(R.id.deleteButton, tablet()!!)
        assertTrue(app.waitFor(10) { devices().size == 1 })
        assertTrue("Kim's tablet" !in devices())
        assertEquals(1, JSONObject(call("GET", "devices", null, otherDeviceToken).body()!!.string()).getInt("count"))
    }

    @Test
    fun forgotPasswordSendsTheResetMailAgainFromTheCheckMailStepAndItsLinkSetsANewPasswordThatLogsInOrGoesBack() {
        signedUp()
        app.openLogin()
        app.fill(R.id.emailEditText, email)
        app.tap(R.id.forgot_password_button)
        assertTrue(app.waitFor(10) { app.view<View>(R.id.resetButton) != null })
        // The step says what it is for, names its field and its button.
        val step = listOf(R.string.forgot_password_title, R.string.forgot_password_reset_password_button_title).map { app.top.getString(it) }
        assertTrue(app.screenTexts().toString(), app.screenTexts().containsAll(step))
        assertEquals(app.top.getString(R.string.forgot_password_mail_placeholder), app.view<TextInputLayout>(R.id.emailInputLayout)!!.hint.toString())
        app.tap(R.id.resetButton)

        val auth = app.top as androidx.fragment.app.FragmentActivity
        assertTrue(app.screenTexts().toString(), app.waitFor(10) { auth.supportFragmentManager.fragments.any { it is CheckMailFragment } })
        // The server sent the reset mail to that address.
        assertTrue(email in MockAuthDispatcher.resetLinks)
        // The check-mail step says so, and its button sends the mail again (a new link).
        val resend = auth.getString(R.string.forgot_password_resend_mail_button_title)
        assertTrue(app.screenTexts().toString(), app.waitFor(10) { resend in app.screenTexts() })
        assertTrue(app.screenTexts().toString(), auth.getString(R.string.forgot_password_check_mail_title) in app.screenTexts())
        val firstLink = MockAuthDispatcher.resetLinks.getValue(email)
        app.tap(R.id.resetButton, auth.supportFragmentManager.fragments.single { it is CheckMailFragment }.requireView())
        assertTrue(app.waitFor(10) { MockAuthDispatcher.resetLinks[email] != firstLink && resend in app.screenTexts() })

        // The reader taps a mail's link: the app opens it on its reset screen.
        app.finishTop()
        val openLink = { link: String ->
            app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            assertTrue(app.waitFor(10) { org.robolectric.Shadows.shadowOf(app.app).peekNextStartedActivity() != null })
            assertTrue(app.startNext() is AuthActivity)
            assertTrue(app.waitFor(10) { app.view<View>(R.id.updatePasswordButton) != null })
        }
        // Back leaves the reset screen for the profile tab it was opened over.
        val backInTheProfile = {
            assertTrue(app.screenTexts().toString(), app.waitFor(10) { app.top.isFinishing })
            app.finishTop()
            assertTrue(app.screenTexts().toString(), app.view<View>(R.id.loginButton) != null)
        }
        // The first mail's link is no longer valid: the screen says so, and its message's close goes back.
        openLink(firstLink)
        assertTrue(app.screenTexts().toString(), app.waitFor(10) { app.app.getString(R.string.new_password_error_link_expired) in app.screenTexts() })
        app.tap(R.id.closeButton)
        backInTheProfile()
        // The last mail's link: system Back, then the toolbar's arrow, leave it too.
        openLink(MockAuthDispatcher.resetLinks.getValue(email))
        (app.top as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        backInTheProfile()
        openLink(MockAuthDispatcher.resetLinks.getValue(email))
        app.tap(R.id.toolbar)
        backInTheProfile()

        openLink(MockAuthDispatcher.resetLinks.getValue(email))
        app.fill(R.id.passwordEditText, "Changed456")
        app.fill(R.id.confirmPasswordEditText, "Changed456")
        app.tap(R.id.updatePasswordButton)

        // The confirmation's button opens the login form, where the new password logs in.
        assertTrue(app.screenTexts().toString(), app.waitFor(10) { app.view<View>(R.id.actionButton) != null })
        app.tap(R.id.actionButton)
        assertTrue(app.screenTexts().toString(), app.waitFor(10) { app.view<View>(R.id.emailEditText) != null })
        app.fill(R.id.emailEditText, email)
        app.fill(R.id.passwordEditText, "Changed456")
        app.tap(R.id.loginButton)
        app.backInTheProfileLoggedIn()
        assertEquals(404, login(password))
    }

    @Test
    fun thePasswordRowRefusesTheCurrentPasswordWithTheServersMessageThenChangesItAndTheNewOneLogsIn() {
        signedUp()
        app.logIn(email, password)
        openAccount()

        app.tap(R.id.prefAccountPassword)
        val screen = app.startNext()
        assertTrue(screen is ChangePasswordActivity)
        assertTrue(app.waitFor(10) { app.view<View>(R.id.passwordEditText) != null })
        // The current password passes the app's own rules; the server refuses it and the screen says why.
        app.fill(R.id.passwordEditText, password)
        app.fill(R.id.confirmPasswordEditText, password)
        app.tap(R.id.updatePasswordButton)
        assertTrue(app.screenTexts().toString(), app.waitFor(10) { "The new password must differ from the current one" in app.screenTexts() })
        assertEquals(200, login(password))

        app.fill(R.id.passwordEditText, "Changed456")
        app.fill(R.id.confirmPasswordEditText, "Changed456")
        app.tap(R.id.updatePasswordButton)
        assertTrue(app.screenTexts().toString(), app.waitFor(10) {
            (screen as ChangePasswordActivity).supportFragmentManager.fragments.any { it is PasswordChangedFragment }
        })
        app.tap(R.id.actionButton)
        assertTrue(app.waitFor(10) { app.top.isFinishing })
        app.finishTop()

        // Back leaves the account screen for the profile tab; the app stays open.
        app.main.onBackPressedDispatcher.onBackPressed()
        assertTrue(app.waitFor(10) { app.view<View>(R.id.prefAccountPassword) == null && app.view<View>(R.id.buttonAccount) != null })
        assertTrue(!app.main.isFinishing)

        // Logged out, the reader logs in again with the new password; the old one is refused.
        logOut()
        assertEquals(404, login(password))
        app.logIn(email, "Changed456")
    }

    @Test
    fun deleteAccountDeletesItOnTheServerLogsOutAndTheAccountCanNoLongerLogIn() {
        signedUp()
        app.logIn(email, password)
        openAccount()

        // The billing stand-in answers unpaid: no store subscription to end first.
        app.tap(R.id.buttonDeleteAccount)
        assertTrue(app.waitFor(10) { org.robolectric.Shadows.shadowOf(app.app).peekNextStartedActivity() != null })
        assertTrue(app.startNext() is DeleteAccountActivity)
        val session = GlobalContext.get().get<AuthService2>()
        app.waitFor(10) { app.view<View>(R.id.buttonDeleteAccount)?.isEnabled == true && app.view<View>(R.id.loadingState) == null }
        app.tap(R.id.buttonDeleteAccount)

        // The screen's logout has completed (its close then starts the app again).
        val screen = app.top as DeleteAccountActivity
        assertTrue(app.waitFor(15) { screen.getViewModel<AccountViewModel2>().accountDeleting })
        assertEquals(LoginState.LOGGED_OUT, session.getPreferences())
        assertTrue(email in MockAuthDispatcher.deleted)
        // Closing the screen starts the app again, logged out.
        app.tap(R.id.buttonClose)
        assertTrue(app.startNext() is dk.fensanix.allerplay.ui.MainActivity)

        // The reader tries the deleted account again: the server refuses it and the screen says why.
        app.openLogin()
        app.fill(R.id.emailEditText, email)
        app.fill(R.id.passwordEditText, password)
        app.tap(R.id.loginButton)
        assertTrue(app.screenTexts().toString(), app.waitFor(10) { "Username and password does not match" in app.screenTexts() })
        assertTrue(!app.top.isFinishing)
    }

    @Test
    fun aFullAccountGetsTheDeviceLimitWallAtLoginAndRemovingOneLetsThisDeviceIn() {
        signedUp()
        val token = otherDevice("Phone 1")
        (2..5).forEach { call("POST", "devices", """{"token": "phone-$it", "device": "phone", "name": "Phone $it"}""", token).close() }

        // The login screen registers this device; the server refuses a sixth.
        val deviceEvents = GlobalContext.get().get<devicelimit2.DeviceSource>().getUpdates()
        app.logIn(email, password) { deviceEvents.value != null }

        assertTrue(app.waitFor(10) { org.robolectric.Shadows.shadowOf(app.app).peekNextStartedActivity() != null })
        assertTrue(app.startNext() is ManageDevicesActivity)
        val items = { (app.view<RecyclerView>(R.id.recyclerView)?.adapter as? ListAdapter<*, *>)?.currentList.orEmpty() }
        val devices = { items().filterIsInstance<DeviceItem>() }
        assertTrue(app.screenTexts().toString(), app.waitFor(10) { devices().size == 5 })
        assertTrue(!items().filterIsInstance<DevicesModalHeaderItem>().single().value)

        // The row hands its device to the item's remove callback (as in the manage-devices test).
        val phone = devices().first { it.value.name == "Phone 3" }
        phone.onDeviceRemove(phone.value)
        assertTrue(app.waitFor(10) { devices().size == 4 })
        assertTrue(items().filterIsInstance<DevicesModalHeaderItem>().single().value)
        app.tap(R.id.finishButton)

        // This device is registered in the freed place and the app starts again.
        assertTrue(app.waitFor(10) { org.robolectric.Shadows.shadowOf(app.app).peekNextStartedActivity() != null })
        assertEquals(dk.fensanix.allerplay.ui.MainActivity::class.java.name, org.robolectric.Shadows.shadowOf(app.app).peekNextStartedActivity().component!!.className)
        val registered = JSONObject(call("GET", "devices", null, token).body()!!.string())
        assertEquals(5, registered.getInt("count"))
        assertTrue(registered.toString(), "Phone 3" !in registered.toString())
    }
}
