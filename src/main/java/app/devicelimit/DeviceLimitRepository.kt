/*
 * Adapts the device-limit network service to DeviceRegistrationApi: the active-device list is
 * mapped through unwrap() on each item, while register and delete return the service's Completable
 * unchanged.
 */
package app.devicelimit


import devicelimit2.DeviceRegistrationApi
import dk.fensanix.feature_device_limit.data.dto.DeviceRegistrationRequestDto
import dk.fensanix.feature_device_limit.data.network.DeviceLimitService

class DeviceLimitRepository(private val service: DeviceLimitService) : DeviceRegistrationApi {

    override fun getActiveDevices() = service.getActiveDevices().map { it.unwrap() }

    override fun registerDevice(dto: DeviceRegistrationRequestDto): io.reactivex.Completable {
        return service.registerDevice(dto)
    }

    override fun deleteDevice(url: String): io.reactivex.Completable {
        return service.deleteDevice(url)
    }
}
