/*
 * Each create call contributes one SetComponent.Element that wraps the container's provider for
 * FirelogEventLogger rather than a logger itself; SetComponentRegistrar gathers such elements.
 */
package app.registrars;

import bridge.ComponentContainer;
import bridge.ComponentRegistrar;

import components.SetComponent;

import events.FirelogEventLogger;

public final class AdapterRegistrar implements ComponentRegistrar {
    public static final AdapterRegistrar instance = new AdapterRegistrar();

    @Override
    public final Object create(ComponentContainer container) {
        return new SetComponent.Element(container.getProvider(FirelogEventLogger.class));
    }
}
