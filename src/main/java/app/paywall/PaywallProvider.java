package app.paywall;

import io.reactivex.Single;

public interface PaywallProvider {

    /**
     * Despite the name, this returns an Single, not a Paywall.
     */
    Single getPaywall();
}
