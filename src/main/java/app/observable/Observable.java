package app.observable;

import app.observers.Observer2;

/**
 * Marker for an observable form of a {@code V}.
 * @param <V> the observed type
 */
public interface Observable<V extends Observer2> extends Observer2 {
}
