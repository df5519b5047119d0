package signup

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import app.di.definitions.authModule
import app.di2.networkModule
import app.di6.DataModule
import app.mock.MockAuthDispatcher
import app.session.AuthService2
import app.session.LogoutSource
import app.session.di.sessionModule
import app.testing.MockServerSetup
import click.ClickClock
import com.google.android.material.textfield.TextInputEditText
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dk.fensanix.allerplay.di.paywallModule
import dk.fensanix.allerplay.host.AndroidKeyStoreProvider
import dk.fensanix.core_ui.view.ProgressButton
import dk.fensanix.feature_auth.R
import dk.fensanix.feature_auth.ui.AuthActivity
import io.reactivex.Completable
import login.LoginState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import popup.DefaultErrorPopup
import reload.ReloadBus
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Sign-up as a reader reaches it: the auth activity opened as AuthNavigator opens it shows the login
 * screen, whose create-account button opens the sign-up form; the form goes to the app's own API
 * server (MockAuthDispatcher).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignUpTest {

    private var controller: ActivityController<AuthActivity>? = null

    // What the auth and network modules take from the app's other modules.
    private val host = module {
        single { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
        single {
            Retrofit.Builder()
                .baseUrl(MockServerSetup.url)
                .addConverterFactory(MoshiConverterFactory.create(get<Moshi>()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }
        single { ReloadBus() }
        single<LogoutSource> { LogoutSource { Completable.complete() } }
    }

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        // The device registration after sign-up sends the device's id, as a device has one.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(networkModule, authModule, sessionModule, paywallModule, DataModule, host)
        }
        if (MockAuthDispatcher !in MockServerSetup.responders) MockServerSetup.responders.add(MockAuthDispatcher)
    }

    @After
    fun tearDown() {
        try {
            controller?.pause()?.stop()?.destroy()
        } finally {
            MockServerSetup.responders.remove(MockAuthDispatcher)
            stopKoin()
        }
    }

    /** The login screen's create-account button, then the sign-up form filled in and sent. */
    private fun signUp(email: String, password: String): AuthActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AuthActivity::class.java)
            .putExtra("deep_link_data", null as Uri?)
            .putExtra("is_modal", true)
        val activity = Robolectric.buildActivity(AuthActivity::class.java, intent).also { controller = it }.setup().get()
        idle()
        activity.findViewById<View>(R.id.signupButton).performClick()
        idle()
        activity.findViewById<TextInputEditText>(R.id.nameEditText).setText("Kim")
        activity.findViewById<TextInputEditText>(R.id.emailEditText).setText(email)
        activity.findViewById<TextInputEditText>(R.id.passwordEditText).setText(password)
        activity.findViewById<View>(R.id.termsSwitch).performClick()
        idle()
        // Filling the form takes longer than the click throttle shared by both buttons.
        ClickClock.lastClickTime = 0L
        activity.findViewById<ProgressButton>(R.id.signupButton).callOnClick()
        return activity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] or 10 s have passed (the server answers after 1.5 s). */
    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(50)
        }
        idle()
    }

    private fun signUpFragment(activity: AuthActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<SignUpFragment>().firstOrNull()

    @Test
    fun aNewReaderSignsUpAndIsLoggedIn() {
        val session = GlobalContext.get().get<AuthService2>()
        val activity = signUp("new.reader@example.test", "Secret123")

        awaitUntil { signUpFragment(activity) == null || activity.isFinishing }

        assertTrue(MockAuthDispatcher.signedUp.contains("new.reader@example.test"))
        assertEquals(LoginState.LOGGED_IN, session.getPreferences())
        assertTrue(signUpFragment(activity) == null || activity.isFinishing)
    }

    @Test
    fun aRegisteredEmailGetsTheServersMessageAndStaysLoggedOut() {
        MockAuthDispatcher.signedUp.add("known@example.test")
        val activity = signUp("known@example.test", "Secret123")
        val viewModel = signUpFragment(activity)!!.viewModel

        awaitUntil { viewModel.actionLiveData.value != null }

        assertEquals("Email is already registered", (viewModel.actionLiveData.value as DefaultErrorPopup).message)
        assertEquals(LoginState.LOGGED_OUT, GlobalContext.get().get<AuthService2>().getPreferences())
        assertFalse(activity.isFinishing)
    }
}
