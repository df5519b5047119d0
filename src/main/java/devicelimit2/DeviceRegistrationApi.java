package devicelimit2;

import lookup.EpisodeLookup;

import dk.fensanix.feature_device_limit.data.dto.DeviceRegistrationRequestDto;

/**
 * Remote calls to register, delete and list active devices.
 */
public interface DeviceRegistrationApi {
    io.reactivex.b_2 registerDevice(DeviceRegistrationRequestDto dto);

    io.reactivex.b_2 deleteDevice(String deviceId);

    EpisodeLookup getActiveDevices();
}
