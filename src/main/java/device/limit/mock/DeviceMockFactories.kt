/*
 * Holds mock device data for the device-limit feature. activeDeviceProvider builds its
 * ActiveDeviceDto on first read, with five DeviceDto entries that share one status text and differ
 * by their /devices path.
 */
package device.limit.mock

import devicelimit.DeviceLimitState
import dk.fensanix.feature_device_limit.data.dto.ActiveDeviceDto
import dk.fensanix.feature_device_limit.data.dto.DeviceDto

object DeviceMockFactories {

    // Mock device limit states; created lazily and never read.
    init {
        lazy<DeviceLimitState> {
            DeviceLimitState.LimitReachedError()
        }
        lazy<DeviceLimitState> {
            DeviceLimitState.NotRegisteredError()
        }
    }

    val activeDeviceProvider by lazy<ActiveDeviceDto> {
        // The first two arguments follow the order MockDeviceDispatcher uses when it builds this
        // type: the device count, then the limit.
        ActiveDeviceDto(6, 5, listOf(
            DeviceDto("iPhone", "Kim's iPhone","Sidst aktiv 30. Okt. • Registreret 1. Sep.", "/devices/1"),
            DeviceDto("Samsung S21", "Lee's Phone","Sidst aktiv 30. Okt. • Registreret 1. Sep.", "/devices/2"),
            DeviceDto("Samsung S21", "Lee's Phone","Sidst aktiv 30. Okt. • Registreret 1. Sep.", "/devices/3"),
            DeviceDto("Samsung S21", "Lee's Phone","Sidst aktiv 30. Okt. • Registreret 1. Sep.", "/devices/4"),
            DeviceDto("Samsung S21", "Lee's Phone","Sidst aktiv 30. Okt. • Registreret 1. Sep.", "/devices/5")
        ))
    }

}
