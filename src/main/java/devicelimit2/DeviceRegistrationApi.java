/*
 * Rx contract for device registration calls: registering from a request DTO, deleting by id and
 * fetching active devices.
 */
package devicelimit2;

import io.reactivex.Completable;
import io.reactivex.Single;

import devices.ActiveDevices;

import dk.fensanix.feature_device_limit.data.dto.DeviceRegistrationRequestDto;

public interface DeviceRegistrationApi {
    Completable registerDevice(DeviceRegistrationRequestDto dto);

    Completable deleteDevice(String deviceId);

    Single<ActiveDevices> getActiveDevices();
}
