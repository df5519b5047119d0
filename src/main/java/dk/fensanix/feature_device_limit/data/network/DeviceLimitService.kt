/*
 * Declares the Retrofit endpoints for the device limit feature: getActiveDevices and
 * registerDevice use the relative path devices, and deleteDevice targets a URL the caller passes
 * in.
 */
package dk.fensanix.feature_device_limit.data.network

import dk.fensanix.feature_device_limit.data.dto.ActiveDeviceDto
import dk.fensanix.feature_device_limit.data.dto.DeviceRegistrationRequestDto
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface DeviceLimitService {

    @GET("devices")
    fun getActiveDevices(): Single<ActiveDeviceDto>

    @POST("devices")
    fun registerDevice(@Body deviceRegistrationRequestDto: DeviceRegistrationRequestDto): Completable

    @DELETE
    fun deleteDevice(@Url url: String): Completable
}
