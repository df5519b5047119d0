package testing

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.appreview.di.appReviewModule
import app.collection.di.collectionModule
import app.contentview.di.ContentViewModule
import app.di.coreModule
import app.di.definitions.authModule
import app.di.modules.DiModules
import app.di2.databaseModule
import app.di2.networkModule
import app.di3.DataModules
import app.di4.appModule
import app.di6.DataModule
import app.injection.KillSwitchModule
import app.magazine.di.magazineModule
import app.modulepage.di.modulePageModule
import app.modules.cacheModule
import app.ralderix.di.RaldeRixModule
import app.resources18.ResourceIds
import app.session.di.sessionModule
import app.testing.API_SETTING
import app.testing.MOCK_API
import app.testing.MockServerSetup
import dalnolia.ProfileModules
import di.actions.ActionModule
import dk.fensanix.allerplay.R
import dk.fensanix.allerplay.di.paywallModule
import dk.fensanix.allerplay.host.AndroidKeyStoreProvider
import dk.fensanix.core_ui.di.coreUiModule
import dk.fensanix.feature_modules.di.featureModulesSharedModule
import favourite.injection.FavouriteModule
import feature.prinolin.di.PrinoLinModule
import java.lang.reflect.Proxy
import modules.articleModule
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.rules.ExternalResource
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import perspective2.PerspectiveModules
import podcast.injection.PodcastModule
import profile.di.ProfileModuleHolder
import providers.SessionProvider
import search.di.SearchModules
import series.di.seriesModule
import subscription.ui.subscriptionModule
import viewmodel.ViewModelModules

/** AllerPlayApp's Koin modules, in the order its startKoin lists them. */
val appModules: List<Module>
    get() = listOf(
        ActionModule.actionModule, networkModule, databaseModule, DataModules.dataModule, DataModule,
        PodcastModule.podcastModule, ViewModelModules.viewModelModule, featureModulesSharedModule, cacheModule,
        appModule, DiModules.appModule, sessionModule, articleModule, PrinoLinModule.prinoLinModule,
        SearchModules.searchModule, authModule, ProfileModules.profileModule, ProfileModuleHolder.profileModule,
        PerspectiveModules.perspectiveModule, RaldeRixModule.raldeRixModule, paywallModule,
        KillSwitchModule.killSwitchModule, subscriptionModule, seriesModule, FavouriteModule.favouriteModule,
        appReviewModule, magazineModule, coreModule, coreUiModule, collectionModule,
        ContentViewModule.contentViewModule, modulePageModule
    )

/** A stand-in for [T] that fails when called: for what a screen holds but its test never uses. */
inline fun <reified T> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        error("${method.name} of ${T::class.java.simpleName} is not used by this test")
    } as T

// coreModule builds the reader (SessionProvider) at start from AllerPlayApp's Hilt component, which the
// tests' plain Application lacks; the screens only hold it until a read click, which no test makes.
private val readerStandIn = module { single<SessionProvider>(createdAtStart = true) { unused() } }

/** A host with the content container the app's fragment helpers show screens in. */
class HostActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_AllerPlay)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = ResourceIds.content })
    }
}

/**
 * A screen test's world as the app sets it up on this machine: an online device with an id, Koin started with
 * the app's modules (its Moshi, and its Retrofit on the app's mock server as the setting
 * allerplay.api=mock makes it) and the test's [overrides] last, the test's [responders] asked first by
 * the mock server, and a [HostActivity] started on first use. All of it is undone after each test.
 */
class ScreenTestRule(
    private vararg val overrides: Module,
    private val responders: List<MockServerSetup.MockResponder> = emptyList(),
) : ExternalResource() {

    private val controllers = mutableListOf<ActivityController<*>>()

    /** Starts the activity [type] (with [intent]) as the system does; it is destroyed after the test. */
    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { controllers += it }.setup().get()

    val activity: HostActivity by lazy { start(HostActivity::class.java) }

    val koin: Koin get() = GlobalContext.get()

    override fun before() {
        // Compose's main dispatcher may still wait on what an earlier test's emptied looper dropped.
        composeFrame()
        forgetEarlierClicks()
        AndroidKeyStoreProvider.install()
        val app = RuntimeEnvironment.getApplication()
        // A device has an id, which the API client sends in its device header.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "screen-test-device")
        System.setProperty(API_SETTING, MOCK_API)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        MockServerSetup.responders.addAll(0, responders)
        try {
            startKoin {
                androidContext(app)
                allowOverride(true)
                modules(appModules + readerStandIn + overrides)
            }
        } catch (e: Throwable) {
            after()
            throw e
        }
    }

    override fun after() {
        try {
            controllers.forEach { it.pause().stop().destroy() }
        } finally {
            stopKoin()
            // Only the copies added here: the app registers some responders once (AuthNavigator).
            responders.forEach { MockServerSetup.responders.remove(it) }
            System.clearProperty(API_SETTING)
        }
    }
}

/** A responder for the app's mock server that answers the request for [path] with [body]. */
fun answering(path: String, body: String) = object : MockServerSetup.MockResponder {
    override fun respond(request: RecordedRequest): MockResponse? = if (request.path == path) MockResponse().setBody(body) else null
}

/** Runs the main looper until [condition] holds or [seconds] have passed (the mock server answers after 1.5 s). */
fun waitFor(seconds: Int = 20, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + seconds * 1000L
    while (!condition() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
}
