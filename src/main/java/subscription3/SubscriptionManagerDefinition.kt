package subscription3

import app.paywall.OfferSource
import app.paywall.SubscriptionManager
import app.paywall.PurchaseService
import app.subscription.PurchaseCoordinator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SubscriptionManagerDefinition : Function2<Scope, ParametersHolder, PurchaseCoordinator> {
    override fun invoke(scope: Scope, params: ParametersHolder): PurchaseCoordinator {
        // All three collaborators come from the graph. A missing PurchaseService, SubscriptionManager
        // or OfferSource registration makes this resolution throw.
        return PurchaseCoordinator(
            purchaseHandler = scope.get<PurchaseService>(),
            subscriptionService = scope.get<SubscriptionManager>(),
            offerSource = scope.get<OfferSource>()
        )
    }
}
