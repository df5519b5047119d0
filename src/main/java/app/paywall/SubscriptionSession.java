package app.paywall;

import io.reactivex.Completable;

/**
 * Refreshes the subscription state, and logout as a separate Completable.
 */
public interface SubscriptionSession {
    Completable getSubscriptionState();
    Completable logout();
}
