package app.toggle;

import io.reactivex.v_2;

/**
 * Setters return io.reactivex.b_2; observers return v_2 of Boolean.
 */
public interface ToggleStore {

    v_2<Boolean> observeEnabled();

    io.reactivex.b_2 setEnabled(boolean enabled);

    v_2<Boolean> observeActive();

    io.reactivex.b_2 setActive(boolean active);

}
