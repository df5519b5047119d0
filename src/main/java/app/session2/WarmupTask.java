package app.session2;

import analytics.Analytics;

import java.util.concurrent.Callable;

import rr.a0_2;

/**
 * Runs only when called, so the analytics user is cleared at that point.
 */
public final class WarmupTask implements Callable {
    @Override // java.util.concurrent.Callable
    public final Object call() {
        Analytics.setUser(null);
        return a0_2.a;
    }
}
