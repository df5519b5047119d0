package devicelimit2;

import events.LiveEvent;

/**
 * Provides logout and a live event of updates.
 */
public interface DeviceSource {
    io.reactivex.Completable logout();

    LiveEvent getUpdates();
}
