/*
 * Passes only device-limit events of the limit-reached error type.
 */
package app.root

import dk.fensanix.shared_entities.domain.DeviceLimitEvent

object LimitReachedFilter : (DeviceLimitEvent) -> Boolean {
    override fun invoke(event: DeviceLimitEvent): Boolean = event is DeviceLimitEvent.DeviceLimitError.LimitReachedError
}
