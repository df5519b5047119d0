/*
 * Wraps the WebSubscriptionService from the same scope in a WebSubscriptionClient.
 * WebSubscriptionServiceDefinition can create that service from Retrofit.
 */
package subscription3

import dk.fensanix.feature_subscription.data.network.WebSubscriptionService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import subscription2.WebSubscriptionClient

internal object WebSubscriptionDefinition : Function2<Scope, ParametersHolder, WebSubscriptionClient> {
    override fun invoke(scope: Scope, params: ParametersHolder): WebSubscriptionClient {
        return WebSubscriptionClient(scope.get<WebSubscriptionService>())
    }
}
