package dk.fensanix.feature_device_limit.data.network

import dk.fensanix.feature_device_limit.data.dto.ActiveDeviceDto
import dk.fensanix.feature_device_limit.data.dto.DeviceRegistrationRequestDto
import io.reactivex.Completable
import io.reactivex.Single
import qw.a_2
import qw.b_2
import qw.f
import qw.o_2
import qw.y_2

interface DeviceLimitService {

    /**
     * Both calls name a fixed path in their annotation.
     */
    @f("devices")
    fun getActiveDevices(): Single<ActiveDeviceDto>

    @o_2("devices")
    fun registerDevice(@a_2 deviceRegistrationRequestDto: DeviceRegistrationRequestDto): Completable

    /**
     * This call names no path in its annotation; the target comes entirely from the url argument.
     */
    @b_2
    fun deleteDevice(@y_2 url: String): Completable
}
