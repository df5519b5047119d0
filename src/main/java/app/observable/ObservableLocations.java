/*
 * Combines Locations with Observable typed to Locations, adding no members.
 */
package app.observable;

import app.observers.Locations;

public interface ObservableLocations extends Locations, Observable<Locations> {
}
