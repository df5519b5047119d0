/*
 * Its create call resolves a ReferenceStore from the container and returns a new CacheStore; the
 * single instance is shared through the static field.
 */
package app.registrars;

import bridge.ComponentContainer;
import bridge.ComponentRegistrar;

import common.CacheStore;
import common.ReferenceStore;

public final class CacheRegistrar implements ComponentRegistrar {
    public static final CacheRegistrar instance = new CacheRegistrar();

    @Override
    public final Object create(ComponentContainer container) {
        ReferenceStore extra = (ReferenceStore) container.get(ReferenceStore.class);
        return new CacheStore();
    }
}
