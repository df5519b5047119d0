package app.observable;

import app.observers.States;

/**
 * Observable form of {@link States}
 */
public interface ObservableStates extends States, Observable<States> {
}
