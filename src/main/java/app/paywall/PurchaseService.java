/*
 * Lists purchasers wrapped in Resource, and runs restore and purchase as Completables that only
 * signal completion or error.
 */
package app.paywall;

import dk.fensanix.feature_subscription.domain.entity.Purchaser;

import app.util3.Resource;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface PurchaseService {

    Single<Resource<Purchaser>> getPurchasers();

    Completable restorePurchases();

    Completable purchase( Purchaser purchaser );
}
