/*
 * Drives the global ActionBus with two object destinations and a navigator that records what it
 * receives. The bus's navigators and pending destinations are shared state, so reset empties both
 * before and after every test. The tests cover delivery to the last-added navigator, holding
 * destinations while no navigator is registered, releasing them in order by trigger, and clear
 * dropping them.
 */
package bus

import navigation.NavDestination
import navigationhost.NavigatorHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The bus hands destinations to the navigator on top, and keeps them while none is registered. */
class ActionBusTest {

    private object First : NavDestination
    private object Second : NavDestination

    private class RecordingNavigator : NavigatorHost {
        val received = mutableListOf<NavDestination>()
        /**
         * Counts navigateBack calls routed to this navigator.
         */
        var backs = 0

        override fun navigateTo(destination: NavDestination) {
            received += destination
        }

        override fun navigateBack() {
            backs++
        }
    }

    /**
     * Running reset both before and after keeps this test's state from leaking to tests in other
     * classes.
     */
    @Before
    @After
    fun reset() {
        ActionBus.navigators.clear()
        ActionBus.pendingDestinations.clear()
    }

    @Test
    fun postedDestinationGoesToTheTopNavigatorOnly() {
        val below = RecordingNavigator()
        val top = RecordingNavigator()
        ActionBus.navigators += below
        ActionBus.navigators += top

        ActionBus.post(First)
        // post, += and navigate are each used to send a destination; all of them end up in the
        // same received list.
        ActionBus += Second
        ActionBus.navigateBack()

        // top was added last and gets every destination and the back; below gets none.
        assertEquals(listOf(First, Second), top.received)
        assertEquals(1, top.backs)
        assertTrue(below.received.isEmpty())
        assertFalse(ActionBus.hasPendingActions())
    }

    @Test
    fun destinationsWaitWithoutNavigatorAndArriveInOrderLater() {
        ActionBus.post(First)
        ActionBus.navigate(Second)
        assertTrue(ActionBus.hasPendingActions())

        val navigator = RecordingNavigator()
        ActionBus.navigators += navigator
        // Destinations queued while no navigator was registered reach this navigator once trigger
        // runs.
        ActionBus.trigger()

        assertEquals(listOf(First, Second), navigator.received)
        assertFalse(ActionBus.hasPendingActions())
    }

    @Test
    fun clearDropsWaitingDestinations() {
        ActionBus.post(First)
        // clear empties the queue, so trigger later has nothing to deliver.
        ActionBus.clear()

        val navigator = RecordingNavigator()
        ActionBus.navigators += navigator
        ActionBus.trigger()

        assertTrue(navigator.received.isEmpty())
    }
}
