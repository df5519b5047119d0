package app.paywall;

import app.domain.EpisodeStream;

/**
 * Exposes subscription state as an EpisodeStream and logout as a separate b_2.
 */
public interface SubscriptionSession {
    EpisodeStream getSubscriptionState();
    io.reactivex.b_2 logout();
}
