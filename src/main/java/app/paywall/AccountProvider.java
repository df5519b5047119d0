package app.paywall;

import io.reactivex.Single;
import io.reactivex.Single;

/**
 * Pairs a paywall flow lookup with the account state as an Single.
 */
public interface AccountProvider {
    Single getPaywallFlow();
    Single getAccountState();
}
