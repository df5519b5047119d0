package delegate;

import app.services.ServiceProvider;
import app.services.ServiceSource;

/**
 * Forwards request marking and the requested state to the wrapped source, adding no behaviour
 * of its own.
 */
public final class ServiceDelegate implements ServiceProvider {
    public final ServiceSource delegate;

    public ServiceDelegate(ServiceSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void markRequested() {
        this.delegate.markRequested();
    }

    @Override
    public final boolean wasRequested() {
        return delegate.wasRequested();
    }
}
