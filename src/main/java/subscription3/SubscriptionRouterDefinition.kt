/*
 * Builds app.subscription.SubscriptionRepository. Its subscriptionManager argument is the
 * PurchaseCoordinator that SubscriptionManagerDefinition assembles from PurchaseService,
 * SubscriptionManager and OfferSource, so resolving this type pulls in that whole chain. It is not
 * billing.store.SubscriptionRepository.
 */
package subscription3

import app.paywall.PaywallRepository
import app.session.AuthService2
import app.subscription.PurchaseCoordinator
import app.subscription.SubscriptionRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SubscriptionRouterDefinition : Function2<Scope, ParametersHolder, SubscriptionRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): SubscriptionRepository {
        // Resolves PurchaseCoordinator, AuthService2 and PaywallRepository from this scope. Each
        // must be registered, or resolution throws.
        return SubscriptionRepository(
            subscriptionManager = scope.get<PurchaseCoordinator>(),
            authService = scope.get<AuthService2>(),
            paywallRepository = scope.get<PaywallRepository>()
        )
    }
}
