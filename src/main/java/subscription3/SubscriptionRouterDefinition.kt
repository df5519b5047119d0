package subscription3

import app.paywall.PaywallRepository
import app.paywall.SubscriptionManager
import app.session.AuthService2
import app.subscription.SubscriptionRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SubscriptionRouterDefinition : Function2<Scope, ParametersHolder, SubscriptionRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): SubscriptionRepository {
        // Resolves SubscriptionManager, AuthService2 and PaywallRepository from this scope. Each
        // must be registered, or resolution throws.
        return SubscriptionRepository(
            purchaseCoordinator = scope.get<SubscriptionManager>(),
            authService = scope.get<AuthService2>(),
            paywallRepository = scope.get<PaywallRepository>()
        )
    }
}
