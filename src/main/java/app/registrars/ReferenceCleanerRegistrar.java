/*
 * Creates a ReferenceStore and registers a ReferenceCleaner in the store's reference set. It then
 * starts a daemon thread that runs CleanupTask over the store's queue and set, and returns the
 * store.
 */
package app.registrars;

import bridge.ComponentContainer;
import bridge.ComponentRegistrar;

import common.ReferenceCleaner;
import common.ReferenceStore;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

import task.CleanupTask;

public final class ReferenceCleanerRegistrar implements ComponentRegistrar {
    public static final ReferenceCleanerRegistrar instance = new ReferenceCleanerRegistrar();

    @Override
    public final Object create(ComponentContainer container) {
        ReferenceStore store = new ReferenceStore();
        ReferenceQueue queue = store.queue;
        Set refs = store.references;
        ReferenceCleaner cleaner = new ReferenceCleaner(store, queue, refs);
        refs.add(cleaner);

        CleanupTask task = new CleanupTask(1, queue, refs);
        Thread thread = new Thread(task, "MlKitCleaner");
        // As a daemon, the cleanup thread does not keep the JVM from exiting.
        thread.setDaemon(true);
        thread.start();

        return store;
    }
}
