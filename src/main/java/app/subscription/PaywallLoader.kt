/*
 * Loads the web paywall by zipping the paywall flow with the account state. Both results are
 * wrapped in one WebSubscription through SubscriptionDetailsFactory.
 */
package app.subscription

import app.paywall.AccountProvider
import app.paywall.OfferSource
import app.paywall.model.WebSubscription
import app.paywall.model.WebUserSubscription
import app.paywall.model.WebUserSubscriptionDetails
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class PaywallLoader(private val dependencies: AccountProvider) : OfferSource {

    override fun loadPaywallDetails(): Single<WebSubscription>
    {
        val productSource = dependencies.getPaywallFlow()

        val accountSource = dependencies.getAccountState()

        // Zip emits once both Singles succeed, taking the first result as the subscription and the
        // second as its details. An error from either fails the whole result.
        return  Single.zip(productSource, accountSource, BiFunction(SubscriptionDetailsFactory::invoke))




    }

    object SubscriptionDetailsFactory : (WebUserSubscription, WebUserSubscriptionDetails) -> WebSubscription {


        override fun invoke(subscription: WebUserSubscription, details: WebUserSubscriptionDetails): WebSubscription {

            return WebSubscription(subscription, details)


        }
    }
}
