package app.toggle;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Setters return Completable; observers return v_2 of Boolean.
 */
public interface ToggleStore {

    Single<Boolean> observeEnabled();

    Completable setEnabled(boolean enabled);

    Single<Boolean> observeActive();

    Completable setActive(boolean active);

}
