package app.paywall;

import io.reactivex.Single;

import app.paywall.model.WebSubscription;

public interface OfferSource {
    /**
     * Offers come as a single WebSubscription through the returned Single.
     */
    Single<WebSubscription> loadPaywallDetails();
}
