package devicelimit2;

import dk.fensanix.feature_device_limit.data.dto.DeviceRegistrationRequestDto;

import devices.ActiveDevices;

import io.reactivex.v_2;

import okhttp3.Response;

/**
 * Adds device removal, registration request building, response handling and active-device lookup
 * to DeviceSource.
 */
public interface DeviceRegistrationSource extends DeviceSource {
    io.reactivex.b_2 removeDevice(String deviceId);

    DeviceRegistrationRequestDto buildRegistrationRequest();

    void handleResponse(Response response);

    v_2<ActiveDevices> getActiveDevices();
}
