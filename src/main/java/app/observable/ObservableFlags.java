package app.observable;

import app.observers.Flags;

/**
 * Observable form of {@link Flags}
 */
public interface ObservableFlags extends Flags, Observable<Flags> {
}
