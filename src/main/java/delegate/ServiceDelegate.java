package delegate;

import pausing.PauseDelegate;
import pausing.Pausable;

/**
 * Forwards pause requests and the paused state to the wrapped pause delegate, adding no behaviour
 * of its own.
 */
public final class ServiceDelegate implements Pausable {
    public final PauseDelegate delegate;

    public ServiceDelegate(PauseDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void pause() {
        this.delegate.pause();
    }

    @Override
    public final boolean isPaused() {
        return delegate.isPaused();
    }
}
