/*
 * Drives KillSwitchTracker directly through its engage, update, disengage and resume callbacks. A
 * stub navigator registered on ActionBus records every destination the tracker posts. One test
 * expects Show on engage and again on each resume, then Hidden after disengaging. The other
 * expects an update with an equal message to post nothing and a changed message to post one Show.
 * Tracker state is shared across tests, so tearDown disengages it and unregisters the navigator.
 */
package app.killswitch

import android.app.Activity
import android.app.Application
import app.killswitch.events.KillSwitchEvent
import bus.ActionBus
import dk.brarono.shapeplus.killswitch.common.entities.KillSwitchState
import dk.brarono.shapeplus.killswitch.data.entities.KillMessageEntity
import navigation.NavDestination
import navigationhost.NavigatorHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The kill-switch message is shown when engaged and posted again on every resume while engaged. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KillSwitchTrackerTest {

    /**
     * Every destination the tracker posts, in order; assertions compare the whole list, so order
     * and duplicates count.
     */
    private val posted = ArrayList<NavDestination>()
    private val navigator = object : NavigatorHost {
        override fun navigateTo(destination: NavDestination) {
            posted.add(destination)
        }

        override fun navigateBack() {}
    }
    /**
     * Built without lifecycle calls; the tracker's resume callback is invoked by hand with it.
     */
    private lateinit var activity: Activity

    /**
     * Builds an engaged state whose title, link text and URL are fixed; only the message varies,
     * so the update test can tell equal states from changed ones.
     */
    private fun engaged(message: String) =
        KillSwitchState.Engaged(KillMessageEntity(true, "Update", message, "Store", "https://store.example/app"))

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).get()
        ActionBus.navigators.add(navigator)
    }

    @After
    fun tearDown() {
        // Disengaging here leaves the shared tracker clear for the next test.
        KillSwitchTracker.onKillSwitchDisengaged(KillSwitchState.Disengaged)
        ActionBus.navigators.remove(navigator)
    }

    @Test
    fun theMessageIsPostedOnEngageAndAgainOnEveryResumeUntilDisengaged() {
        KillSwitchTracker.onKillSwitchEngaged(engaged("This version is no longer supported"))
        KillSwitchTracker.onActivityResumed(activity)
        KillSwitchTracker.onActivityResumed(activity)

        val show = KillSwitchEvent.Show(
            KillSwitchEvent.Show.Message("Update", "This version is no longer supported", "Store", "https://store.example/app")
        )
        // Three posts: one from the engage and one per resume.
        assertEquals(listOf<NavDestination>(show, show, show), posted)

        posted.clear()
        KillSwitchTracker.onKillSwitchDisengaged(KillSwitchState.Disengaged)
        KillSwitchTracker.onActivityResumed(activity)

        // Disengaging and the following resume together post only Hidden, once.
        assertEquals(listOf<NavDestination>(KillSwitchEvent.Hidden), posted)
    }

    @Test
    fun anUpdateIsPostedOnlyWhenTheMessageChanges() {
        KillSwitchTracker.onKillSwitchEngaged(engaged("first"))
        // Cleared so only what the updates post is checked.
        posted.clear()

        KillSwitchTracker.onKillSwitchUpdated(engaged("first"))
        assertEquals(emptyList<NavDestination>(), posted)

        KillSwitchTracker.onKillSwitchUpdated(engaged("second"))
        assertEquals("second", ((posted.single() as KillSwitchEvent.Show).message.message))
    }
}
