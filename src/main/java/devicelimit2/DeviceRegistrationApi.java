package devicelimit2;

import io.reactivex.Single;

import dk.fensanix.feature_device_limit.data.dto.DeviceRegistrationRequestDto;

/**
 * Remote calls to register, delete and list active devices.
 */
public interface DeviceRegistrationApi {
    io.reactivex.b_2 registerDevice(DeviceRegistrationRequestDto dto);

    io.reactivex.b_2 deleteDevice(String deviceId);

    Single getActiveDevices();
}
