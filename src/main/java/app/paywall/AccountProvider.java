package app.paywall;

import app.paywall.model.WebUserSubscription;
import app.paywall.model.WebUserSubscriptionDetails;

import io.reactivex.Single;

/**
 * Pairs a paywall flow lookup with the account state.
 */
public interface AccountProvider {
    Single<WebUserSubscription> getPaywallFlow();
    Single<WebUserSubscriptionDetails> getAccountState();
}
