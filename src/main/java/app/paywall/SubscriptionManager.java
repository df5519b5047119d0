package app.paywall;

import androidx.fragment.app.FragmentActivity;

import app.domain.EpisodeLookup;
import app.domain.PurchaseAction;

import app.session.LoginResult;
import app.session.Downloads;

public interface SubscriptionManager {
    /**
     * getPaywallState, getPaywallStatus and getPaywallStateById all return PurchaseAction. Only
     * the last is scoped to one user id.
     */
    PurchaseAction getPaywallState();

    LoginResult loginAccount(String email, String password);

    EpisodeLookup getPurchaseFlow();

    io.reactivex.b_2 purchaseProduct(String productId, String token, String receipt);

    Downloads logout();

    PurchaseAction getPaywallStatus();

    EpisodeLookup startPurchaseFlow(FragmentActivity activity, String selectedProductId);

    PurchaseAction getPaywallStateById(String userId);
}
