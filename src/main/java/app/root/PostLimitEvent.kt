/*
 * Opens the device-limit settings screen for any device-limit event and ignores the event's
 * contents.
 */
package app.root

import dk.fensanix.shared_entities.domain.DeviceLimitEvent
import bus.ActionBus
import settings.SettingsDestination

object PostLimitEvent : (DeviceLimitEvent) -> Unit {
    override fun invoke(event: DeviceLimitEvent) =
        ActionBus.updateAction(
            SettingsDestination.DeviceLimitDestination,
        )
}
