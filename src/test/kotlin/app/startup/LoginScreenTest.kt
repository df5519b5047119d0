package app.startup

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.di.definitions.authModule
import app.di2.networkModule
import app.di6.DataModule
import app.session.di.sessionModule
import dk.fensanix.allerplay.di.paywallModule
import dk.fensanix.allerplay.host.AndroidKeyStoreProvider
import app.session.LogoutSource
import app.testing.MockServerSetup
import com.google.android.material.textfield.TextInputEditText
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dk.fensanix.core_ui.view.ProgressButton
import dk.fensanix.feature_auth.R
import dk.fensanix.feature_auth.ui.AuthActivity
import io.reactivex.Completable
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reload.ReloadBus
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The auth activity, opened as AuthNavigator opens it (modal, no deep link), shows the login screen;
 * its login button is enabled only once both e-mail and password are filled in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginScreenTest {

    // Destroyed after each test, so the activity's navigator leaves ActionBus.
    private var controller: ActivityController<*>? = null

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
        // The session keeps its tokens in encrypted preferences, as on a device.
        AndroidKeyStoreProvider.install()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(networkModule, authModule, sessionModule, paywallModule, DataModule, host)
        }
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        stopKoin()
    }

    @Test
    fun loginIsEnabledOnceBothFieldsAreFilled() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AuthActivity::class.java)
            .putExtra("deep_link_data", null as Uri?)
            .putExtra("is_modal", true)
        val activity = Robolectric.buildActivity(AuthActivity::class.java, intent).also { controller = it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val email = activity.findViewById<TextInputEditText>(R.id.emailEditText)
        val password = activity.findViewById<TextInputEditText>(R.id.passwordEditText)
        val login = activity.findViewById<ProgressButton>(R.id.loginButton)
        email.setText("kim@example.com")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(login.isEnabled)

        password.setText("Secret123")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(login.isEnabled)
    }
}
