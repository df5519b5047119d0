/*
 * Holds a device limitation together with a list of devices.
 */
package devices

import dk.fensanix.shared_entities.domain.DeviceLimitation

data class ActiveDevices(
    val deviceLimitation: DeviceLimitation,
    val devices: List<Device>,
)
