package app.paywall;

import io.reactivex.Observable;

/**
 * Exposes subscription state as an Observable and logout as a separate b_2.
 */
public interface SubscriptionSession {
    Observable getSubscriptionState();
    io.reactivex.b_2 logout();
}
