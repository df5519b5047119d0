package app.toggle;

import io.reactivex.v_2;

import playback.PlaybackSettings;

public interface ToggleStoreWithState {

    v_2<Boolean> observeEnabled();

    /**
     * Extra to ToggleStore; this interface does not extend ToggleStore.
     */
    v_2<PlaybackSettings> observeState();

    io.reactivex.b_2 setEnabled(boolean enabled);

    v_2<Boolean> observeActive();

    io.reactivex.b_2 setActive(boolean active);
}
