/*
 * Extends the device source with removal by id, building a registration request, handling an
 * OkHttp response and fetching active devices.
 */
package devicelimit2;

import dk.fensanix.feature_device_limit.data.dto.DeviceRegistrationRequestDto;

import devices.ActiveDevices;

import io.reactivex.Single;

import okhttp3.Response;

public interface DeviceRegistrationSource extends DeviceSource {
    io.reactivex.Completable removeDevice(String deviceId);

    DeviceRegistrationRequestDto buildRegistrationRequest();

    void handleResponse(Response response);

    Single<ActiveDevices> getActiveDevices();
}
