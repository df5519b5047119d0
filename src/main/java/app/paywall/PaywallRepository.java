package app.paywall;

import io.reactivex.Single;

import app.paywall.model.Paywall;

public interface PaywallRepository {

    /**
     * Paywall data is delivered through the returned Single, not returned directly.
     */
    Single<Paywall> getPaywall();
}
