package testing

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import app.testing.API_SETTING
import app.testing.MOCK_API
import com.calnovo.sdk.CalnovoPro
import dk.fensanix.allerplay.host.AndroidKeyStoreProvider
import dk.fensanix.allerplay.ui.MainActivity
import killswitchstub.KillSwitchStatusServer
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import readerserver.ReaderLibraryServer
import wikiserver.WikiServer
import java.time.Duration

/**
 * The app as a user meets it (README "Start the app"): this machine's servers (the app's mock API,
 * the kill-switch status server, the reader server, the wiki), AllerPlayApp created from the manifest, an
 * online device with an id, then MainActivity from the launcher intent. A test class that uses it
 * runs with `@LazyApplication(LazyLoad.ON)`, so the settings come before the application. Activities
 * the app starts are started as the system does ([startNext]). Teardown stops Koin and forgets the
 * reader library, so the next test starts the app afresh.
 */
class AppStartRule : ExternalResource() {

    private val controllers = mutableListOf<ActivityController<out Activity>>()
    lateinit var app: Application
    lateinit var main: MainActivity
    lateinit var reader: ReaderLibraryServer
    lateinit var wiki: WikiServer

    /** The activity on top. */
    val top: Activity get() = controllers.last().get()

    override fun before() {
        AndroidKeyStoreProvider.install()
        System.setProperty(API_SETTING, MOCK_API)
        KillSwitchStatusServer.start()
        reader = ReaderLibraryServer().start().pointLibraryHere()
        wiki = WikiServer().start().pointHere()
        // Compose's endless animations would keep the looper busy: frames follow the clock.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "app-start-device")
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        main = start(MainActivity::class.java, launcher)
        idle()
    }

    override fun after() {
        try {
            controllers.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        } finally {
            stopKoin()
            CalnovoPro::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(CalnovoPro, null)
            reader.shutdown()
            wiki.shutdown()
            System.clearProperty(API_SETTING)
        }
    }

    /** Starts [type] with [intent] as the system does: the activity on top pauses first. */
    fun <T : Activity> start(type: Class<T>, intent: Intent): T {
        controllers.lastOrNull()?.pause()
        return Robolectric.buildActivity(type, intent).also { controllers += it }.setup().get()
    }

    /** Starts the activity the app asked for last, or returns null where it asked for none. */
    fun startNext(): Activity? {
        val intent = shadowOf(app).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** Finishes the activity on top as Back does, and resumes the one under it. */
    fun finishTop() {
        controllers.removeAt(controllers.lastIndex).pause().stop().destroy()
        controllers.lastOrNull()?.resume()
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Runs the main looper until [condition] holds or [seconds] have passed (the mock server answers after 1.5 s). */
    fun waitFor(seconds: Int = 20, condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        idle()
        return condition()
    }
}
