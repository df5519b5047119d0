package app.paywall;

import io.reactivex.v_2;

import app.paywall.model.Paywall;

public interface PaywallRepository {

    /**
     * Paywall data is delivered through the returned v_2, not returned directly.
     */
    v_2<Paywall> getPaywall();
}
