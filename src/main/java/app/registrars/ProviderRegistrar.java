/*
 * Each create call returns a new ProviderStore given the container's provider for ReportStore, not
 * a ReportStore instance.
 */
package app.registrars;

import bridge.ComponentContainer;
import bridge.ComponentRegistrar;

import common.ProviderStore;
import common.ReportStore;

public final class ProviderRegistrar implements ComponentRegistrar {
    public static final ProviderRegistrar instance = new ProviderRegistrar();

    @Override
    public final Object create(ComponentContainer container) {
        return new ProviderStore(container.getProvider(ReportStore.class));
    }
}
