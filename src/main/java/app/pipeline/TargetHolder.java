/*
 * Keeps only the most recent location passed to onLocation in target, which is null until the
 * first call.
 */
package app.pipeline;

import app.base.BaseLocationObserver;
import app.base.Location;
import app.observable.ObservableLocations;

public final class TargetHolder extends BaseLocationObserver implements ObservableLocations {

    public Location target;

    public TargetHolder() { super(0); }

    @Override
    public void onLocation(Location location) {
        target = location;
    }
}
