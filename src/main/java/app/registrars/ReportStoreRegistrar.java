/*
 * Each create call returns a new ReportStore and reads nothing from the container.
 */
package app.registrars;

import bridge.ComponentContainer;
import bridge.ComponentRegistrar;

import common.ReportStore;

public final class ReportStoreRegistrar implements ComponentRegistrar {
    public static final ReportStoreRegistrar instance = new ReportStoreRegistrar();

    @Override
    public final Object create(ComponentContainer container) {
        return new ReportStore();
    }
}
