package app.paywall;

import dk.fensanix.feature_subscription.domain.entity.Purchaser;

import app.util3.Resource;

import io.reactivex.v_2;

public interface PurchaseService {

    /**
     * Purchasers arrive wrapped in a Resource, not as bare values.
     */
    v_2<Resource<Purchaser>> getPurchasers();

    io.reactivex.b_2 restorePurchases();

    io.reactivex.b_2 purchase( Purchaser purchaser );
}
