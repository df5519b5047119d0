/*
 * Creates the WebSubscriptionService with Retrofit.create on the scope's Retrofit.
 * WebSubscriptionDefinition wraps the result in a WebSubscriptionClient.
 */
package subscription3

import dk.fensanix.feature_subscription.data.network.WebSubscriptionService
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WebSubscriptionServiceDefinition : Function2<Scope, ParametersHolder, WebSubscriptionService> {
    override fun invoke(scope: Scope, params: ParametersHolder): WebSubscriptionService {
        return scope.get<Retrofit>().create(WebSubscriptionService::class.java)
    }
}
