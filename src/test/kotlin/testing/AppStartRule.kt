package testing

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.animation.AnimationUtils
import androidx.lifecycle.ProcessLifecycleOwner
import app.ui.ThrottledClickLauncher
import click.ClickClock
import androidx.startup.AppInitializer
import androidx.fragment.app.Fragment
import app.testing.API_SETTING
import app.testing.MOCK_API
import app.resources18.ResourceIds
import app.root.RootFragment
import com.calnovo.sdk.CalnovoPro
import dk.fensanix.allerplay.host.AndroidKeyStoreProvider
import dk.fensanix.allerplay.ui.MainActivity
import dk.fensanix.feature_modules.domain.entity.ModuleSection
import dk.fensanix.shared_entities.domain.AllerTab
import killswitchstub.KillSwitchStatusServer
import modulepage2.ModulePageFragment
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
 * reader library, so the next test starts the app afresh. [report] hears each step of the start and
 * where it stopped (the start command writes it to its log).
 */
class AppStartRule(private val report: (String) -> Unit = {}) : ExternalResource() {

    private val controllers = mutableListOf<ActivityController<out Activity>>()
    lateinit var app: Application
    lateinit var main: MainActivity
    lateinit var reader: ReaderLibraryServer
    lateinit var wiki: WikiServer

    /** The activity on top. */
    val top: Activity get() = controllers.last().get()

    /** The screen on top of the visible tab of MainActivity. */
    val tabScreen: Fragment?
        get() = (main.navigator.findTabFragments().firstOrNull { it?.isVisible == true } as? RootFragment)
            ?.childFragmentManager?.findFragmentById(ResourceIds.content)

    /** The explore tab's first page's modules, once they have loaded (null before). */
    val exploreModules: ModuleSection?
        get() = ((main.navigator.findTabFragments()[AllerTab.EXPLORE.ordinal] as? RootFragment)
            ?.childFragmentManager?.fragments?.firstOrNull { it is ModulePageFragment } as? ModulePageFragment)
            ?.viewModel?.sectionLiveData?.value

    override fun before() {
        // An earlier test's app start may have left Koin and the reader library set (not every
        // test undoes its start): the app starts afresh here.
        stopKoin()
        CalnovoPro::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(CalnovoPro, null)
        // Compose's main dispatcher is a process's too: what it waited on when an earlier test's looper
        // was emptied runs now, or no coroutine of a Compose click (the notification prompt's) would run.
        composeFrame()
        AndroidKeyStoreProvider.install()
        System.setProperty(API_SETTING, MOCK_API)
        report("kill switch status server: ${KillSwitchStatusServer.start()}")
        reader = ReaderLibraryServer().start().pointLibraryHere()
        wiki = WikiServer().start().pointHere()
        // Compose's endless animations would keep the looper busy: frames follow the clock.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // The clock starts again for each test, but the animation clock keeps the last time it
        // reported (an earlier test's later time) and hands it to every frame: a pager's smooth
        // scroll stood still. Read once outside a frame, it takes this start's time.
        AnimationUtils.currentAnimationTimeMillis()
        forgetEarlierClicks()
        // The navigation bus is a process's too: no navigator and no waiting destination of an
        // earlier start (an activity never paused, a wall left waiting) takes this start's posts.
        bus.ActionBus.navigators.clear()
        bus.ActionBus.pendingDestinations.clear()
        app = step("the application") { RuntimeEnvironment.getApplication() }
        report("application created: ${app.javaClass.name}")
        // The system creates the manifest's content providers as the process starts; Robolectric
        // does not. App Startup's provider attaches the process lifecycle (the kill switch polls
        // while the app is started). App Startup keeps what an earlier start in this JVM initialized
        // (the process lifecycle would watch that start's application): it begins afresh, as in a new process.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // The process lifecycle counts no started activity yet, as in a new process (activities of an
        // earlier start in this JVM that were never stopped would hold back its ON_START).
        ProcessLifecycleOwner.get().let { owner ->
            listOf("startedCounter", "resumedCounter").forEach { owner.javaClass.getDeclaredField(it).apply { isAccessible = true }.setInt(owner, 0) }
            listOf("pauseSent", "stopSent").forEach { owner.javaClass.getDeclaredField(it).apply { isAccessible = true }.setBoolean(owner, true) }
        }
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "app-start-device")
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        main = step("the launcher activity ${launcher.component?.className}") { start(MainActivity::class.java, launcher) }
        idle()
        report("activity started: ${main.javaClass.name}")
    }

    private fun <T> step(what: String, block: () -> T): T = try {
        block()
    } catch (e: Throwable) {
        report("start-up stopped at $what: $e")
        throw e
    }

    override fun after() {
        try {
            controllers.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
            // The process lifecycle reports the app stopped after its delay (the kill switch stops polling).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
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
        // A new task replaces the activities of the old one (the app starting again): they end first.
        val newTask = intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0
        if (newTask) {
            controllers.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
            controllers.clear()
        }
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .also { if (newTask && it is MainActivity) main = it }
    }

    /** The system creates the app's [type] service when the app binds it; Robolectric hands over one made here. */
    fun serveBinds(type: Class<out Service>) {
        val service = Robolectric.buildService(type).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, type), service.onBind(Intent(app, type)))
    }

    /** Hands [intent] to the running MainActivity, as the system does for its single task. */
    fun newIntent(intent: Intent) {
        controllers.first { it.get() === main }.newIntent(intent)
        idle()
    }

    /** Finishes the activity on top as Back does, and resumes the one under it. */
    fun finishTop() {
        controllers.removeAt(controllers.lastIndex).pause().stop().destroy()
        controllers.lastOrNull()?.resume()
        idle()
    }

    /** The user leaves the app (Home): the activity on top pauses and stops, and after its delay the process lifecycle reports the app stopped. */
    fun leave() {
        controllers.last().pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The user returns to the activity on top: it starts again, [started] runs before it resumes (in the same main-thread turn), then it resumes. */
    fun comeBack(started: () -> Unit = {}) {
        controllers.last().restart()
        started()
        controllers.last().resume()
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

/**
 * The app's two click throttles (Compose's and the purchase buttons') keep the last click time in a
 * static field, read from the looper's clock that starts again for each test: an earlier test's
 * later time would hold back every click, as in a new process it does not.
 */
fun forgetEarlierClicks() {
    ThrottledClickLauncher::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    ClickClock.lastClickTime = 0L
}
