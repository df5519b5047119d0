/*
 * getPaywall runs each paywall the provider emits through a new PaywallUnwrapper and casts the
 * result to Paywall. A result of another type fails the Single with ClassCastException.
 */
package app.subscription

import app.paywall.PaywallProvider
import app.paywall.PaywallRepository
import app.paywall.model.Paywall
import subscription2.PaywallUnwrapper
import io.reactivex.Single

/** The paywall texts unwrapped into the paywall model. */
class SubscriptionDataSource(private val provider: PaywallProvider) : PaywallRepository {
    override fun getPaywall(): Single<Paywall> = provider.getPaywall().map { PaywallUnwrapper()(it) as Paywall }
}
