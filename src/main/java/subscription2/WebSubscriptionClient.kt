/*
 * Adapts the web subscription service's two calls to AccountProvider, converting each response
 * with a mapper. A failed request reaches the caller as the Single's error unchanged.
 */
package subscription2

import app.paywall.AccountProvider
import app.paywall.model.WebUserSubscription
import app.paywall.model.WebUserSubscriptionDetails
import dk.fensanix.feature_subscription.data.network.WebSubscriptionService
import io.reactivex.Single

/** The user's web subscription and its free-term details, from the API. */
class WebSubscriptionClient(private val service: WebSubscriptionService) : AccountProvider {
    /**
     * A new WebSubscriptionMapper is made on each call; getAccountState reuses the shared
     * instance.
     */
    override fun getPaywallFlow(): Single<WebUserSubscription> =
        service.getWebUserSubscription().map(WebSubscriptionMapper())

    override fun getAccountState(): Single<WebUserSubscriptionDetails> =
        service.getWebUserSubscriptionDetails().map(SubscriptionDetailsMapper.INSTANCE)
}
