package app.killswitch

import android.widget.TextView
import dk.fensanix.allerplay.R
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import killswitchstub.KillSwitchStatusServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import systemui.SystemFragment
import testing.AppStartRule
import java.util.concurrent.TimeUnit

/**
 * The kill switch as the app starts it: the process lifecycle starts its polling of the status
 * server, engaged → the blocking screen with the server's message, a changed message after the next
 * poll → the new one, switched off → the screen goes; engaged again, then switched off while the
 * user is away → the screen goes on the return, though the resume puts up the kept message again
 * just before the first poll's answer. The poll timer runs on Rx's computation clock, which the test
 * advances.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class KillSwitchStartTest {

    private val clock = TestScheduler()

    @get:Rule(order = 0) val engagedAtStart = object : ExternalResource() {
        override fun before() {
            RxJavaPlugins.setComputationSchedulerHandler { clock }
            engage("Appen er lukket")
        }

        override fun after() {
            RxJavaPlugins.setComputationSchedulerHandler(null)
            listOf(
                KillSwitchStatusServer.ENGAGED_SETTING, KillSwitchStatusServer.TITLE_SETTING,
                KillSwitchStatusServer.MESSAGE_SETTING, KillSwitchStatusServer.LINK_TEXT_SETTING,
                KillSwitchStatusServer.LINK_URL_SETTING,
            ).forEach { System.clearProperty(it) }
        }
    }

    @get:Rule(order = 1) val app = AppStartRule()

    private fun engage(message: String) {
        System.setProperty(KillSwitchStatusServer.ENGAGED_SETTING, "true")
        System.setProperty(KillSwitchStatusServer.TITLE_SETTING, "Nede")
        System.setProperty(KillSwitchStatusServer.MESSAGE_SETTING, message)
        System.setProperty(KillSwitchStatusServer.LINK_TEXT_SETTING, "Læs mere")
        System.setProperty(KillSwitchStatusServer.LINK_URL_SETTING, "https://status.example/app")
    }

    private fun shownMessage(): String? = app.main.supportFragmentManager.fragments
        .filterIsInstance<SystemFragment>().lastOrNull()?.view?.findViewById<TextView>(R.id.message)?.text?.toString()

    private fun poll(expected: String?): Boolean = app.waitFor {
        clock.triggerActions()
        shownMessage() == expected
    }

    @Test
    fun theBlockingScreenFollowsTheStatusServer() {
        assertTrue(poll("Appen er lukket"))
        val screen = app.main.supportFragmentManager.fragments.filterIsInstance<SystemFragment>().single().requireView()
        assertEquals("Nede", screen.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Læs mere", screen.findViewById<TextView>(R.id.link).text.toString())

        engage("Vi er tilbage kl. 12")
        clock.advanceTimeBy(60, TimeUnit.SECONDS)
        assertTrue(poll("Vi er tilbage kl. 12"))

        System.setProperty(KillSwitchStatusServer.ENGAGED_SETTING, "false")
        clock.advanceTimeBy(60, TimeUnit.SECONDS)
        assertTrue(poll(null))

        engage("Appen er lukket")
        clock.advanceTimeBy(60, TimeUnit.SECONDS)
        assertTrue(poll("Appen er lukket"))
        app.leave()
        System.setProperty(KillSwitchStatusServer.ENGAGED_SETTING, "false")
        val polls = KillSwitchStatusServer.polls
        app.comeBack {
            // The return starts polling again; its first answer reaches the main thread before
            // the resume does.
            val deadline = System.currentTimeMillis() + 10_000
            while (KillSwitchStatusServer.polls == polls && System.currentTimeMillis() < deadline) {
                clock.triggerActions()
                Thread.sleep(10)
            }
        }
        assertTrue(KillSwitchStatusServer.polls > polls)
        assertTrue(poll(null))
        assertTrue(app.waitFor { app.tabScreen?.isVisible == true })
    }
}
