package app.dispatch2;

import app.dispatch.Dispatcher2;

/**
 * Provides a {@link Dispatcher2}.
 */
public interface DispatcherProvider {
    /**
     * Callers receive a Dispatcher2 through this single accessor.
     */
    Dispatcher2 getDispatcher();
}
