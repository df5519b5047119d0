/*
 * Wraps the PaywallProvider from the same scope in a SubscriptionDataSource and ignores any
 * parameters. Resolution throws if PaywallProvider is not registered.
 */
package subscription3

import app.paywall.PaywallProvider
import app.subscription.SubscriptionDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SubscriptionDataSourceDefinition : Function2<Scope, ParametersHolder, SubscriptionDataSource> {
    override fun invoke(scope: Scope, params: ParametersHolder): SubscriptionDataSource {
        return SubscriptionDataSource(scope.get<PaywallProvider>())
    }
}
