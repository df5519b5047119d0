/*
 * Turns a resolved purchaser into the Subscription shown on the paywall. invoke stores the
 * purchaser in the shared ref, then zips the paywall and the in-app product list into one
 * Subscription. The result fails if either source fails.
 */
package app.subscription

import app.paywall.model.DurationUnit
import app.paywall.model.Paywall
import app.paywall.model.Product
import app.paywall.model.RestoreResult
import app.paywall.model.Subscription
import dk.fensanix.feature_subscription.domain.entity.Purchaser
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import kotlin.jvm.internal.Ref

class LoginResultHandler(
    private val purchaserRef: Ref.ObjectRef<Purchaser>,
    private val repository: SubscriptionRepository)
    : (Purchaser) -> Single<Subscription> {

    override fun invoke(loginResult: Purchaser): Single<Subscription>
    {
        purchaserRef.element = loginResult

        val paywallSource = repository.paywallRepository.getPaywall()
        val iapSource = repository.subscriptionManager.getPurchaseFlow()

        val combiner = object : BiFunction<Paywall, List<Product>, Subscription>
        {
            override fun apply(paywall: Paywall, products: List<Product>): Subscription
            {
                // Only the first product's trial type is checked; an empty list gives null, which
                // never equals NONE.
                val trialPeriod = products.firstOrNull()?.trialPeriod?.type

                // For example, an EXPIRED purchaser, or a first product whose trial type is NONE,
                // selects the renewal title and sets the renew flag.
                val showRenew = purchaserRef.element.status == RestoreResult.EXPIRED || trialPeriod == DurationUnit.NONE

                val title = if (showRenew) paywall.renewalTitle else paywall.title

                return Subscription(title, paywall.perks, purchaserRef.element, products, showRenew)
            }
        }
        val source = Single.zip(paywallSource, iapSource, combiner)

        return source
    }
}
