package bus

import navigation.NavDestination
import navigationhost.NavigatorHost

/**
 * The app-wide navigation bus. A posted destination goes to the navigator registered last (the
 * top of [navigators]); with no navigator registered it waits in [pendingDestinations] until one
 * registers (NavigatorBinder replays them then).
 */
object ActionBus {

    /** Registered navigators, used as a stack: the last one is on top. */
    @JvmField
    val navigators: MutableList<NavigatorHost> = ArrayList()

    /** Destinations posted while no navigator was registered, in posting order. */
    @JvmField
    val pendingDestinations: MutableList<NavDestination> = ArrayList()

    @JvmField
    val listeners: ArrayList<Any> = ArrayList()

    @JvmStatic
    fun post(destination: NavDestination) {
        val navigator = navigators.lastOrNull()
        if (navigator != null) {
            navigator.navigateTo(destination)
        } else {
            pendingDestinations.add(destination)
        }
    }

    @JvmStatic
    fun updateAction(destination: NavDestination) = post(destination)

    @JvmStatic
    fun navigate(destination: NavDestination) = post(destination)

    @JvmStatic
    fun act(destination: NavDestination) = post(destination)

    @JvmStatic
    fun send(destination: NavDestination) = post(destination)

    @JvmStatic
    fun dispatch(destination: NavDestination) = post(destination)

    operator fun invoke(destination: NavDestination) = post(destination)

    operator fun plusAssign(destination: NavDestination) = post(destination)

    /** Goes back on the top navigator. */
    @JvmStatic
    fun navigateBack() {
        navigators.lastOrNull()?.navigateBack()
    }

    @JvmStatic
    fun back() = navigateBack()

    @JvmStatic
    fun goBack() = navigateBack()

    @JvmStatic
    fun pop() = navigateBack()

    /** A screen without its profile has nothing to show: it goes back. */
    @JvmStatic
    fun handleMissingProfile() = navigateBack()

    /**
     * A screen's back control (the details pages' arrow, search's back): drops the destinations
     * that wait for a navigator and goes back on the top navigator.
     */
    @JvmStatic
    fun clear() {
        pendingDestinations.clear()
        navigateBack()
    }

    @JvmStatic
    fun hasPendingActions(): Boolean = pendingDestinations.isNotEmpty()

    /**
     * Hands the waiting destinations to the top navigator, in posting order (after a screen that
     * held them back has closed).
     */
    @JvmStatic
    fun trigger() {
        val navigator = navigators.lastOrNull() ?: return
        val destinations = pendingDestinations.toList()
        pendingDestinations.clear()
        destinations.forEach(navigator::navigateTo)
    }

    @JvmStatic
    fun notifyClosed() = trigger()
}
