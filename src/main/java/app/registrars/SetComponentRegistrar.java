/*
 * Builds a SetComponent from the set of all SetComponent.Element values in the container, declared
 * as a required dependency; AdapterRegistrar supplies one such element.
 */
package app.registrars;

import bridge.ComponentContainer;
import bridge.ComponentRegistrar;
import bridge.Dependency;

import components.SetComponent;

import java.util.Set;

public final class SetComponentRegistrar implements ComponentRegistrar {
    public static final SetComponentRegistrar instance = new SetComponentRegistrar();

    @Override
    public final Object create(ComponentContainer container) {
        Set elements = container.setOf(Dependency.required(SetComponent.Element.class));
        return new SetComponent(elements);
    }
}
