package app.observable;

import app.observers.Routes;

/**
 * Observable form of {@link Routes}
 */
public interface ObservableRoutes extends Routes, Observable<Routes> {
}
