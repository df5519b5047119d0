package app.paywall;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.Single;
import io.reactivex.Observable;

import dk.fensanix.feature_subscription.domain.entity.Purchaser;

import io.reactivex.v_2;

import app.paywall.model.Product;

public interface SubscriptionApi {
    v_2<Purchaser> getPurchaser();
    io.reactivex.b_2 registerAccount(String email, String password);

    Single getPriceList();

    Observable loginWithEmail(String email, String password);

    io.reactivex.b_2 logout();

    v_2<Purchaser> getPurchaserById(String userId);

    /**
     * Needs a FragmentActivity. The outcome is read separately through getCheckoutResult, not from
     * this return value.
     */
    Observable startCheckout(FragmentActivity activity, Product product);

    Observable getCheckoutResult();
}
