package devicelimit2;

import dk.fensanix.shared_entities.domain.DeviceLimitEvent;
import events.LiveEvent;

/**
 * Provides logout and a live event of updates.
 */
public interface DeviceSource {
    io.reactivex.Completable logout();

    LiveEvent<DeviceLimitEvent> getUpdates();
}
