package modulepage2

import app.navigation2.NavDestination
import bus.ActionBus

/**
 * Stateless callback that sends the user to the app's system settings, where notifications can be
 * turned on when the app may no longer ask for them.
 */
object CacheResetAction : () -> Unit {
    override fun invoke() {
        ActionBus.post(NavDestination.OpenAppSettings)
    }
}
