package app.observable;

import app.observers.Settings2;

/**
 * Observable form of {@link Settings2}
 */
public interface ObservableSettings extends Settings2, Observable<Settings2> {
}
