/*
 * Returns whatever the PaywallDto's unwrap call gives, typed as Any.
 */
package subscription2

import dk.fensanix.feature_subscription.data.dto.PaywallDto

class PaywallUnwrapper : Function1<PaywallDto, Any>{
    override fun invoke(p1: PaywallDto): Any {
        return p1.unwrap()
    }
}
