package app.paywall;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Purchases through the billing library (implemented by subscription2.PurchaseRepository).
 */
public interface SubscriptionManager {
    /** The purchase status of the current customer. */
    Single<app.paywall.model.RestoreResult> loadPurchaseState();

    /** Registers the user's name and e-mail with the billing library. */
    Completable createSession(String token, String clientId);

    /** The products of the current offering. */
    Single<java.util.List<app.paywall.model.Product>> observeSubscription();

    Completable submitPurchase(String orderId, String productId, String subscriptionId);

    Completable logout();

    Single<app.paywall.model.RestoreResult> restorePurchases();

    Single<app.paywall.model.RestoreResult> startPurchase(FragmentActivity activity, String packageIdentifier);

    /** Logs the customer in under the given id and emits its purchaser; a null id gives the current customer's. */
    Single<dk.fensanix.feature_subscription.domain.entity.Purchaser> fetchOffering(String offeringIdentifier);
}
