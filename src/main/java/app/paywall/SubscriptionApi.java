package app.paywall;

import androidx.fragment.app.FragmentActivity;

import app.paywall.model.Product;
import app.paywall.model.Subscription;

import dk.fensanix.feature_subscription.domain.entity.Purchaser;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface SubscriptionApi {
    Single<Purchaser> getPurchaser();

    /** Gives the billing customer the signed-in user's name and e-mail. */
    Completable registerAccount(String name, String email);

    /** Hands the purchase of the product (made before sign-up) to the signed-in user. */
    Completable purchaseForUser(String productId, String offerId);

    /**
     * The paywall as shown: its texts, the products and the purchaser of the signed-in user.
     */
    Single<Subscription> getPriceList();

    Completable logout();

    Single<Purchaser> getPurchaserById(String userId);

    /**
     * Needs a FragmentActivity, for the billing library's purchase screen.
     */
    Completable startCheckout(FragmentActivity activity, Product product);

    Completable restorePurchases();
}
