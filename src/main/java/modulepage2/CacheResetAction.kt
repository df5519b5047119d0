package modulepage2

import actions.BusAction
import bus.ActionBus

/**
 * Stateless callback that posts a cache reset on the action bus.
 */
object CacheResetAction : () -> Unit {
    override fun invoke() {
        ActionBus.post(BusAction.CacheReset)
    }
}
