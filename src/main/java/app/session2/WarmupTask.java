/*
 * Callable that clears the Analytics user via setUser(null) and yields Unit.
 */
package app.session2;

import analytics.Analytics;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class WarmupTask implements Callable {
    @Override // java.util.concurrent.Callable
    public final Object call() {
        Analytics.setUser(null);
        return Unit.INSTANCE;
    }
}
