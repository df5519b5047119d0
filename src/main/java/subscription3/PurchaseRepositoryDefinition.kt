/*
 * Wraps the SubscriptionRepositoryContract from the same scope in a PurchaserRepositoryAdapter.
 * Resolution throws if no implementation of that contract is registered.
 */
package subscription3

import billing.domain.SubscriptionRepositoryContract
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import subscription2.PurchaserRepositoryAdapter

internal object PurchaseRepositoryDefinition : Function2<Scope, ParametersHolder, PurchaserRepositoryAdapter> {
    override fun invoke(scope: Scope, params: ParametersHolder): PurchaserRepositoryAdapter {
        return PurchaserRepositoryAdapter(scope.get<SubscriptionRepositoryContract>())
    }
}
