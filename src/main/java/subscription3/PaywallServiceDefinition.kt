/*
 * Creates the PaywallService with Retrofit.create on the scope's Retrofit, which returns a
 * generated implementation of the service interface.
 */
package subscription3

import dk.fensanix.feature_subscription.data.network.PaywallService
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaywallServiceDefinition : Function2<Scope, ParametersHolder, PaywallService> {
    override fun invoke(scope: Scope, params: ParametersHolder): PaywallService {
        return scope.get<Retrofit>().create(PaywallService::class.java)
    }
}
