package app.paywall;

import io.reactivex.v_2;

import app.paywall.model.WebSubscription;

public interface OfferSource {
    /**
     * Offers come as a single WebSubscription through the returned v_2.
     */
    v_2<WebSubscription> getOffers();
}
