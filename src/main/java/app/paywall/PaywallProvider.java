package app.paywall;

import app.domain.EpisodeLookup;

public interface PaywallProvider {

    /**
     * Despite the name, this returns an EpisodeLookup, not a Paywall.
     */
    EpisodeLookup getPaywall();
}
