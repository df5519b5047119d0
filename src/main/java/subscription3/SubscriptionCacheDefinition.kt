/*
 * Builds billing.store.SubscriptionRepository over the SubscriptionPreferences that
 * SubscriptionStoreDefinition makes from a Context. It is a different type from
 * app.subscription.SubscriptionRepository, which SubscriptionRouterDefinition returns.
 */
package subscription3

import billing.store.SubscriptionPreferences
import billing.store.SubscriptionRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SubscriptionCacheDefinition : Function2<Scope, ParametersHolder, SubscriptionRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): SubscriptionRepository {
        // Resolves SubscriptionPreferences, so that type must be registered alongside this
        // one.
        return SubscriptionRepository(
            preferences = scope.get<SubscriptionPreferences>()
        )
    }
}
