/*
 * Builds a PurchaseDataRepository over the PurchaseDataStore in the same scope, which
 * SubscriptionDatabaseDefinition creates from a Context.
 */
package subscription3

import billing.store.PurchaseDataRepository
import billing.store.PurchaseDataStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SubscriptionSyncDefinition : Function2<Scope, ParametersHolder, PurchaseDataRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): PurchaseDataRepository {
        return PurchaseDataRepository(scope.get<PurchaseDataStore>())
    }
}
