package subscription3

import app.paywall.OfferSource
import app.paywall.PurchaseService
import app.paywall.SubscriptionApi
import app.subscription.PurchaseCoordinator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SubscriptionManagerDefinition : Function2<Scope, ParametersHolder, PurchaseCoordinator> {
    override fun invoke(scope: Scope, params: ParametersHolder): PurchaseCoordinator {
        // All three collaborators come from the graph. A missing PurchaseService, SubscriptionApi
        // or OfferSource registration makes this resolution throw.
        return PurchaseCoordinator(
            purchaseHandler = scope.get<PurchaseService>(),
            subscriptionService = scope.get<SubscriptionApi>(),
            offerSource = scope.get<OfferSource>()
        )
    }
}
