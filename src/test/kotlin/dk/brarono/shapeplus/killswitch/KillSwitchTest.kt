/*
 * Tests the kill switch under Robolectric against a local status server whose answer comes from
 * three system properties. The test sets the properties and starts the server. It gives the
 * installed app a version name, initializes the SDK, registers a callback and starts polling. It
 * then pumps the main looper for up to ten seconds until the callback has received an engaged
 * state, and checks that state's title and message.
 */
package dk.brarono.shapeplus.killswitch

import android.app.Application
import android.os.Looper
import dk.brarono.shapeplus.core.ShapePlus
import dk.brarono.shapeplus.killswitch.common.entities.KillSwitchState
import killswitchstub.KillSwitchStatusServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** The kill switch polls the status server on this machine and reports the blocking message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KillSwitchTest {

    @After
    fun tearDown() {
        // Polling stops before the properties are cleared. System properties are global to the
        // JVM, so clearing them keeps them out of later tests in the same run.
        KillSwitch.Manager.stop()
        listOf(
            KillSwitchStatusServer.ENGAGED_SETTING,
            KillSwitchStatusServer.TITLE_SETTING,
            KillSwitchStatusServer.MESSAGE_SETTING,
        ).forEach { System.clearProperty(it) }
        // The server stays for the rest of the run: the kill switch's client keeps its address.
    }

    @Test
    fun engagedStatusReachesTheCallbackWithItsMessage() {
        System.setProperty(KillSwitchStatusServer.ENGAGED_SETTING, "true")
        System.setProperty(KillSwitchStatusServer.TITLE_SETTING, "Opdatering påkrævet")
        System.setProperty(KillSwitchStatusServer.MESSAGE_SETTING, "Denne version virker ikke længere.")
        KillSwitchStatusServer.start()
        val app = RuntimeEnvironment.getApplication()
        // The installed app's version name, as the system reports it.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "5.2.0"
        ShapePlus.Manager.initialize(
            app,
            ShapePlus.Configuration("test", "SHAPEPLUS_TEST_KEY_PLACEHOLDER")
        )
        val engaged = mutableListOf<KillSwitchState.Engaged>()
        // registerCallback and setInterval return the manager, so the chain ends in start. The
        // 60-second interval is longer than the 10-second wait below, so only a poll made right
        // after start can arrive in time.
        KillSwitch.Manager
            .registerCallback(object : IKillSwitchCallback {
                override fun onKillSwitchEngaged(killSwitchState: KillSwitchState.Engaged) {
                    engaged += killSwitchState
                }
            })
            .setInterval(60L to TimeUnit.SECONDS)
            .start()

        // Each pass idles the main looper, so tasks posted to it run, then sleeps 20 ms so
        // background work can go on. The deadline keeps a missing answer from hanging the test.
        val deadline = System.currentTimeMillis() + 10_000
        while (engaged.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // single() fails if no state arrived before the deadline, and also if more than one
        // arrived.
        val message = engaged.single().killMessage
        assertEquals("Opdatering påkrævet", message.title)
        assertEquals("Denne version virker ikke længere.", message.message)
    }
}
