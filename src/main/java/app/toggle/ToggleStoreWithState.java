package app.toggle;

import io.reactivex.Completable;
import io.reactivex.Single;

import playback.PlaybackSettings;

/**
 * Exposes enabled and active flags as Single values with Completable setters, plus a Single of
 * PlaybackSettings.
 */
public interface ToggleStoreWithState {

    Single<Boolean> observeEnabled();

    Single<PlaybackSettings> observeState();

    Completable setEnabled(boolean enabled);

    Single<Boolean> observeActive();

    Completable setActive(boolean active);
}
