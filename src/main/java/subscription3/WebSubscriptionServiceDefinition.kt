package subscription3

import app.io.ResourceUtils
import dk.fensanix.feature_subscription.data.network.WebSubscriptionService
import network.RestClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WebSubscriptionServiceDefinition : Function2<Scope, ParametersHolder, WebSubscriptionService> {
    override fun invoke(scope: Scope, params: ParametersHolder): WebSubscriptionService {
        // Gets the WebSubscriptionService by its interface class from the RestClient resolved in
        // this scope.
        return ResourceUtils.getService(scope.get<RestClient>(), WebSubscriptionService::class.java)
    }
}
