/*
 * Registers two navigators on ActionBus through their NavigatorBinders on one activity, pauses the
 * first, and checks that the bus keeps only the second. tearDown empties the navigators and
 * pending destinations, which ActionBus shares across tests.
 */
package dk.fensanix.navigation

import android.app.Application
import androidx.fragment.app.FragmentActivity
import bus.ActionBus
import dk.fensanix.navigation.navigation.NavigatorBinder
import navigationhost.NavigatorHost
import navigator.BaseNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A paused screen takes its own navigator off the bus, not the one registered last. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigatorBinderTest {

    @After
    fun tearDown() {
        ActionBus.navigators.clear()
        ActionBus.pendingDestinations.clear()
    }

    @Test
    fun onPauseRemovesItsOwnNavigator() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val below = BaseNavigator(activity)
        val onTop = BaseNavigator(activity)
        val belowBinder = NavigatorBinder(below)
        belowBinder.onResume(activity)
        // Resumed second, so it is the last one registered; the assertion fails if pausing the
        // first binder removes this one.
        NavigatorBinder(onTop).onResume(activity)

        belowBinder.onPause(activity)

        assertEquals(listOf<NavigatorHost>(onTop), ActionBus.navigators)
    }
}
