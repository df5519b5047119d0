package subscription3

import billing.store.FreeSubscriptionPreferences
import billing.store.FreeSubscriptionRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SubscriptionCacheDefinition : Function2<Scope, ParametersHolder, FreeSubscriptionRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): FreeSubscriptionRepository {
        // Resolves FreeSubscriptionPreferences, so that type must be registered alongside this
        // one.
        return FreeSubscriptionRepository(
            store = scope.get<FreeSubscriptionPreferences>()
        )
    }
}
