/*
 * Passes only device-limit events of the not-registered error type.
 */
package app.root

import dk.fensanix.shared_entities.domain.DeviceLimitEvent

object NotRegisteredFilter : (DeviceLimitEvent) -> Boolean {
    override fun invoke(event: DeviceLimitEvent): Boolean = event is DeviceLimitEvent.DeviceLimitError.NotRegisteredError
}
