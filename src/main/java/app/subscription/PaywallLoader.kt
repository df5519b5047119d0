package app.subscription

import app.paywall.AccountProvider
import app.paywall.OfferSource
import app.paywall.model.WebSubscription
import app.paywall.model.WebUserSubscription
import app.paywall.model.WebUserSubscriptionDetails
import io.reactivex.v_2

class PaywallLoader(private val dependencies: AccountProvider) : OfferSource {

    override fun loadPaywallDetails(): v_2<WebSubscription>
    {
        val productSource = dependencies.getPaywallFlow()

        val accountSource = dependencies.getAccountState()

        // Pairs the paywall flow with the account state through SubscriptionDetailsFactory.
        return  v_2.n(productSource, accountSource, SubscriptionDetailsFactory)




    }

    /**
     * A stateless object, so one instance is shared by every loader.
     */
    object SubscriptionDetailsFactory : (WebUserSubscription, WebUserSubscriptionDetails) -> WebSubscription {


        override fun invoke(subscription: WebUserSubscription, details: WebUserSubscriptionDetails): WebSubscription {

            return WebSubscription(subscription, details)


        }
    }
}
