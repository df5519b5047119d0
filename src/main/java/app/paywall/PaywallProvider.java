/*
 * Exposes a PaywallDto fetch as an RxJava Single, which emits once or fails.
 */
package app.paywall;

import io.reactivex.Single;

import dk.fensanix.feature_subscription.data.dto.PaywallDto;

public interface PaywallProvider {

    Single<PaywallDto> getPaywall();
}
