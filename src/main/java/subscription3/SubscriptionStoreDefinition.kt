package subscription3

import android.content.Context
import billing.store.SubscriptionPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SubscriptionStoreDefinition : Function2<Scope, ParametersHolder, SubscriptionPreferences> {
    override fun invoke(scope: Scope, params: ParametersHolder): SubscriptionPreferences {
        // Needs only a Context from the scope. SubscriptionRepository resolves this type as
        // its store.
        return SubscriptionPreferences(scope.get<Context>())
    }
}
