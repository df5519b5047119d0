package app.messaging

import app.modules.ToggleableListener
import app.tealium.TealiumDataSource

/**
 * Hands [event] to every [SuspendListener] of [dispatcher] that is not switched off.
 */
class EventDispatchSend(
    private val dispatcher: EventDispatcher,
    private val event: TealiumDataSource
) {

    /**
     * Listeners that are not a SuspendListener are skipped, and a ToggleableListener runs only
     * while enabled is true.
     */
    suspend fun dispatch() {
        dispatcher.listeners.forEach {
            if (it is SuspendListener && (it !is ToggleableListener || it.enabled)) {
                it.handle(event)
            }
        }
    }

}
