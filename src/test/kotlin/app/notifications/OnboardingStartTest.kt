package app.notifications

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.auth.StringResources
import app.di.definitions.authModule
import app.di2.networkModule
import app.di6.DataModule
import app.session.di.sessionModule
import dk.fensanix.allerplay.di.paywallModule
import dk.fensanix.allerplay.host.AndroidKeyStoreProvider
import app.session.LogoutSource
import app.testing.MockServerSetup
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dk.fensanix.feature_auth.ui.AuthActivity
import io.reactivex.Completable
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The auth activity opened for onboarding, for a reader who picked no brands and has not answered
 * the notification question yet, goes to the notification prompt, which shows its body.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingStartTest {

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
    fun onboardingWithoutBrandsAsksForNotifications() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AuthActivity::class.java)
            .putExtra("deep_link_data", null as Uri?)
            .putExtra("show_onboarding", true)
        val activity = Robolectric.buildActivity(AuthActivity::class.java, intent).also { controller = it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val shown = activity.supportFragmentManager.fragments.last()
        assertEquals("NotificationPromptFragment", shown.javaClass.simpleName)
        assertEquals(true, shown.isResumed)
        // The prompt's body is drawn: its title is among the texts on screen.
        val compose = (shown.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        val texts = compose.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        assertTrue(texts.toString(), activity.getString(StringResources.notification_title) in texts)
    }
}
