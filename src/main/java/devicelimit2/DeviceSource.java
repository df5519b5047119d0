package devicelimit2;

import dk.fensanix.shared_entities.domain.DeviceLimitEvent;
import events.LiveEvent;

/**
 * Logout, registering this device for the signed-in user, and a live event of updates (the
 * device limit).
 */
public interface DeviceSource {
    io.reactivex.Completable logout();

    io.reactivex.Completable registerDevice();

    LiveEvent<DeviceLimitEvent> getUpdates();
}
