/*
 * Checks the in-app web page path. WebNavigation.showWebPage, called on a bare FragmentActivity,
 * starts an activity, and the intent it records builds WebPageActivity. The toolbar title and the
 * URL the WebView last loaded (as Robolectric's shadow records it) are compared with the arguments
 * given. Koin is started with only networkModule and a ReloadBus, not the app's whole module list.
 */
package webview

import android.app.Application
import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.di2.networkModule
import dk.fensanix.allerplay.R
import dk.fensanix.core_ui.view.AllerToolbar
import dk.fensanix.feature_web_page.ui.WebPageActivity
import org.junit.After
import org.junit.Assert.assertEquals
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

/**
 * An in-app web page: WebNavigation opens WebPageActivity, which shows the page's title and loads
 * its address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebPageTest {

    // Destroyed after each test, so the activity's navigator leaves ActionBus.
    private var controller: ActivityController<*>? = null

    @Before
    fun setUp() {
        // Koin is global, and tearDown stops it so the next test's startKoin does not find one
        // running.
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(networkModule, module { single { ReloadBus() } })
        }
    }

    @After
    fun tearDown() {
        // controller is still null if the test ended before building the page, and then the chain
        // is skipped.
        controller?.pause()?.stop()?.destroy()
        stopKoin()
    }

    @Test
    fun theWebPageShowsItsTitleAndLoadsItsAddress() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        WebNavigation.showWebPage(host, "https://example.com/terms", "Vilkår", null)
        // Takes the intent showWebPage started, or null if it started none.
        val intent = shadowOf(host).nextStartedActivity

        val page = Robolectric.buildActivity(WebPageActivity::class.java, intent).also { controller = it }.setup().get()
        // Runs what the page posted during setup before its views are checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Vilkår", page.findViewById<AllerToolbar>(R.id.toolbar).title.toString())
        assertEquals("https://example.com/terms", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
