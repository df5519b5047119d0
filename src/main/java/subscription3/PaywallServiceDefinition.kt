package subscription3

import app.io.ResourceUtils
import dk.fensanix.feature_subscription.data.network.PaywallService
import network.RestClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaywallServiceDefinition : Function2<Scope, ParametersHolder, PaywallService> {
    override fun invoke(scope: Scope, params: ParametersHolder): PaywallService {
        // Gets the PaywallService by its interface class from the RestClient resolved in this
        // scope.
        return ResourceUtils.getService(scope.get<RestClient>(), PaywallService::class.java)
    }
}
