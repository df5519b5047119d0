/*
 * Wraps the PaywallService from the same scope in a PaywallRemoteSource. PaywallServiceDefinition
 * can supply that service from Retrofit.
 */
package subscription3

import dk.fensanix.feature_subscription.data.network.PaywallService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import subscription2.PaywallRemoteSource

internal object PaywallRepositoryDefinition : Function2<Scope, ParametersHolder, PaywallRemoteSource> {
    override fun invoke(scope: Scope, params: ParametersHolder): PaywallRemoteSource {
        return PaywallRemoteSource(scope.get<PaywallService>())
    }
}
