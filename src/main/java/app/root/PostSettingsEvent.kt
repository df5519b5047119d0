package app.root

import bus.ActionBus
import app.events4.ScreenEvent

object PostSettingsEvent : (Boolean) -> Unit {
    /**
     * The flag is ignored; every call posts the same retry event.
     */
    override fun invoke(shouldReview: Boolean) = ActionBus.updateAction(ScreenEvent.RetryEvent.instance)
}
