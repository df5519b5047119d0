/*
 * Makes a PurchaseDataStore from the scope's Context. SubscriptionSyncDefinition resolves this
 * store to build a PurchaseDataRepository.
 */
package subscription3

import android.content.Context
import billing.store.PurchaseDataStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SubscriptionDatabaseDefinition : Function2<Scope, ParametersHolder, PurchaseDataStore> {
    override fun invoke(scope: Scope, params: ParametersHolder): PurchaseDataStore {
        return PurchaseDataStore(scope.get<Context>())
    }
}
