/*
 * Registers this device with the backend and reports when the account's device limit is exceeded.
 * A registration request is built from the device's Android id, model and name, and then sent
 * through the api. Listing and deleting devices go straight to the api, and logout goes to
 * logoutSource. handleResponse is the only code here that emits on the shared event stream: a 409
 * body is parsed as DeviceLimitState and passed on as a DeviceLimitEvent to holders of getUpdates.
 */
package app.devicelimit2

import android.content.Context
import app.util3.getAndroidId
import app.util3.getDeviceModel
import app.util3.getDeviceName
import app.session.LogoutSource
import com.squareup.moshi.Moshi
import devicelimit.DeviceLimitState
import devicelimit2.DeviceRegistrationApi
import devicelimit2.DeviceRegistrationSource
import devices.ActiveDevices
import dk.fensanix.feature_device_limit.data.dto.DeviceRegistrationRequestDto
import dk.fensanix.shared_entities.domain.DeviceLimitEvent
import events.LiveEvent
import io.reactivex.Completable
import io.reactivex.Single
import logging.Logger2
import okhttp3.Response

class DeviceRegistrationRepositoryImpl(
    private val api: DeviceRegistrationApi,
    private val context: Context,
    private val settings: Moshi,
    private val logoutSource: LogoutSource,
) : DeviceRegistrationSource {

    /**
     * One stream is kept per instance and handed to every caller of getUpdates.
     */
    private val deviceLimitEvents: LiveEvent<DeviceLimitEvent> = LiveEvent<DeviceLimitEvent>()

    override fun getUpdates(): LiveEvent<DeviceLimitEvent> {
        return deviceLimitEvents
    }

    override fun getActiveDevices(): Single<ActiveDevices> {
        return api.getActiveDevices()
    }

    override fun buildRegistrationRequest(): DeviceRegistrationRequestDto {
        val androidId = context.getAndroidId()
        val deviceName = context.getDeviceName()
        val deviceModel = getDeviceModel()

        // The arguments are positional, so their order must match the DTO constructor.
        return DeviceRegistrationRequestDto(
            androidId,
            deviceModel,
            deviceName,
        )
    }

    override fun registerDevice(): Completable {
        // The request is rebuilt on each call, so it carries the device name at call time.
        val requestDto = buildRegistrationRequest()
        return api
            .registerDevice(requestDto)
    }

    override fun logout(): Completable {
        return logoutSource.logout()
    }

    override fun removeDevice(url: String): Completable {
        return api.deleteDevice(url)
    }

    override fun handleResponse(response: Response) {
        // A 409 response carries the device limit error in its body
        if (response.code() == 409) {
            // If there is no body, errorResponse is null and nothing is emitted.
            val errorResponse = response.body()?.source()?.let { source ->
                try {
                    settings.adapter<DeviceLimitState>(DeviceLimitState::class.java).fromJson(source)
                } catch (throwable: Throwable) {
                    Logger2.error(throwable)
                    // This return exits handleResponse itself, so a malformed body is logged and
                    // no event goes out.
                    return
                }
            }

            // fromJson can return null, for example for a JSON null body, which is skipped here.
            if (errorResponse != null) {
                val event = errorResponse.toError()
                Logger2.log("DeviceLimitationError: $event")
                // This reaches every subscriber of the single stream that getUpdates returns.
                deviceLimitEvents.onNext(event)
            }
        }
    }
}
