/*
 * Wraps the AccountProvider from the same scope in a PaywallLoader. Parameters passed at lookup
 * are ignored.
 */
package subscription3

import app.paywall.AccountProvider
import app.subscription.PaywallLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SubscriptionStateDefinition : Function2<Scope, ParametersHolder, PaywallLoader> {
    override fun invoke(scope: Scope, params: ParametersHolder): PaywallLoader {
        return PaywallLoader(scope.get<AccountProvider>())
    }
}
