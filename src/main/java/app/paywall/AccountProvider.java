package app.paywall;

import app.domain.EpisodeLookup;
import app.domain.EpisodeSingle;

/**
 * Pairs a paywall flow lookup with the account state as an EpisodeSingle.
 */
public interface AccountProvider {
    EpisodeLookup getPaywallFlow();
    EpisodeSingle getAccountState();
}
