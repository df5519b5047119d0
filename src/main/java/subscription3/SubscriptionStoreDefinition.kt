package subscription3

import android.content.Context
import billing.store.FreeSubscriptionPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SubscriptionStoreDefinition : Function2<Scope, ParametersHolder, FreeSubscriptionPreferences> {
    override fun invoke(scope: Scope, params: ParametersHolder): FreeSubscriptionPreferences {
        // Needs only a Context from the scope. FreeSubscriptionRepository resolves this type as
        // its store.
        return FreeSubscriptionPreferences(scope.get<Context>())
    }
}
